package app.ads;

import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Platform values the library code reads.
 */
public final class Settings {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    // The device's API level; not final so code paths of older levels can be run.
    public static int sdkInt = Build.VERSION.SDK_INT;
    // Whether ad requests look up their cached entry by a cache-key task.
    public static final AtomicBoolean enabled = new AtomicBoolean(true);

    private Settings() {}
}
