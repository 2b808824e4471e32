package app.ads;

import android.os.Bundle;

/**
 * Makes a new request info, with a copy of the extras, on each call.
 */
public final class AdRequestInfoProvider implements ValueProvider<AdRequestInfo> {
    public final Bundle extras;
    public final String key;

    public AdRequestInfoProvider(Bundle extras, String key) {
        this.extras = extras;
        this.key = key;
    }

    public AdRequestInfo create() {
        return new AdRequestInfo(new Bundle(extras), key);
    }

    @Override
    public AdRequestInfo get() {
        return create();
    }
}
