package app.ads;

import android.os.Build;

/**
 * Platform values the library code reads.
 */
public final class Settings {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    // The device's API level; not final so code paths of older levels can be run.
    public static int sdkInt = Build.VERSION.SDK_INT;

    private Settings() {}
}
