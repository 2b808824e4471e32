package app.ads;

import android.os.Bundle;

/** An ad request's extras and its config key. */
public final class AdRequestInfo {
    public final Bundle extras;
    public final String key;

    public AdRequestInfo(Bundle extras, String key) {
        this.extras = extras;
        this.key = key;
    }
}
