package app.ads;

import android.util.Log;

/**
 * Writes the ads code's messages to the Android log.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {}

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
