package app.ads;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class OmidVersionWriter implements BundleWriter {
    @Nullable public final String omidVersion;

    public OmidVersionWriter(@Nullable String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public void writeToBundle(Object param) {
        // param must be a Bundle; any other type throws ClassCastException here.
        OmidBundles.putString((Bundle) param, "omid_v", omidVersion);
    }
}
