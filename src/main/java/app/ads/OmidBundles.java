package app.ads;

import android.os.Bundle;

public final class OmidBundles {
    /** Puts the value under the key when there is a value. */
    public static void putString(Bundle bundle, String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
