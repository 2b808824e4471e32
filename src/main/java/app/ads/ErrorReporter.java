/*
 * Sends error events carrying the package name, a timestamp, an optional message and exception
 * details through a shared LogSender. The constructor only hands a ReporterInitTask to the
 * environment's executor. report blocks on the static initLatch until it is opened, then sends
 * only if enabled is true, a sender is set and that sender is connected. Any exception inside
 * report is caught and dropped, so callers never see one from it.
 */
package app.ads;

import android.os.ConditionVariable;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

public final class ErrorReporter {
    /**
     * Static, so opening it once releases report calls on every instance.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    @VisibleForTesting
    public static volatile LogSender sender = null;
    /**
     * Created lazily by getRandom with double-checked locking; volatile makes the published
     * instance visible to other threads.
     */
    public static volatile Random random = null;
    public final ServiceEnvironment environment;
    @VisibleForTesting
    public volatile Boolean enabled;

    public ErrorReporter(ServiceEnvironment environment) {
        this.environment = environment;
        // the rest of the setup runs on the environment's executor
        environment.executor.execute(new ReporterInitTask(this, 0));
    }

    public static Random getRandom() {
        if (random == null) {
            synchronized (ErrorReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    public final void report(int eventType, int eventCode, long timestamp, String message, Exception exception) {
        try {
            initLatch.block();
            if (enabled && sender != null) {
                LiteMessageBuilder<ErrorEvent, ?> builder = ErrorEvent.newBuilder();
                String packageName = environment.appContext.getPackageName();
                // If the builder has already built a message, its instance is copied before each
                // setter, so the built message is not changed.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ErrorEvent.setPackageName(builder.instance, packageName);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ErrorEvent.setTimestamp(builder.instance, timestamp);
                if (message != null) {
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ErrorEvent.setMessage(builder.instance, message);
                }
                if (exception != null) {
                    StringWriter stringWriter = new StringWriter();
                    exception.printStackTrace(new PrintWriter(stringWriter));
                    String stackTrace = stringWriter.toString();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ErrorEvent.setStackTrace(builder.instance, stackTrace);
                    String name = exception.getClass().getName();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ErrorEvent.setExceptionName(builder.instance, name);
                }
                // The volatile sender is read once into a local that is used for the whole send.
                LogSender logSender = sender;
                byte[] payload = builder.build().toByteArray();
                Objects.requireNonNull(logSender);
                // An event code of -1 is sent as 0.
                if (eventCode == -1) {
                    eventCode = 0;
                }
                try {
                    // Nothing is sent while the sender is not connected, and a RemoteException
                    // from the logger ends the send silently.
                    if (logSender.connected) {
                        logSender.logger.setPayload(payload);
                        logSender.logger.setEventCode(eventCode);
                        logSender.logger.setEventType(eventType);
                        logSender.logger.logEvent();
                        logSender.logger.flush();
                    }
                } catch (RemoteException ignoredRemote) {
                }
            }
        } catch (Exception ignored) {
        }
    }
}
