package app.ads;

import android.content.Context;
import android.util.Log;

/**
 * Logs the begin and end of an ad unit's exposure. No measurement service runs in-process here, so
 * events go to the log rather than being posted to one.
 */
public class AdExposureLogger {
    public static final String TAG = "AdExposure";

    public boolean isEnabled(Context context) {
        return context != null;
    }

    public static boolean isDirectMode(Context context) {
        return false;
    }

    public void postEvent(String name, Runnable event) {
        event.run();
    }

    public void logEvent(Context context, String unitId, String name) {
        Log.i(TAG, name + " " + unitId);
    }
}
