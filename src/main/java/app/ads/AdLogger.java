/*
 * Writes a warning, together with its throwable, to the Android log under the tag Ads.
 */
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
