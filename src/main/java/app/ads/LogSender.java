package app.ads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Hands logged events to the logging service; here the service keeps what it is given. */
public final class LogSender {
    public final EventLogger logger = new EventLogger();
    public volatile boolean connected = true;

    public static final class EventLogger {
        public final List<byte[]> payloads = new ArrayList<>();
        public final List<int[]> events = new ArrayList<>();
        private byte[] payload;
        private int eventCode;
        private int eventType;

        public void setPayload(byte[] payload) {
            this.payload = payload;
        }

        public void setEventCode(int eventCode) {
            this.eventCode = eventCode;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        // Logs the event set up so far: its payload, code and type.
        public synchronized void logEvent() throws RemoteException {
            payloads.add(payload);
            events.add(new int[]{eventType, eventCode});
        }

        public void flush() throws RemoteException {
        }
    }
}
