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
}
