package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the thread that sensor events are delivered on.
 */
public final class SensorHandler extends Handler {
    public SensorHandler(Looper looper) {
        super(looper);
    }
}
