/*
 * Writes a possibly null OMID version string into a Bundle under the key "omid_v", using the
 * OmidBundles helper; the value is fixed at construction.
 */
package app.ads;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class OmidVersionWriter implements BundleWriter {
    @Nullable public final String omidVersion;

    public OmidVersionWriter(@Nullable String omidVersion) {
        this.omidVersion = omidVersion;
    }

    @Override
    public void writeToBundle(Object bundle) {
        // Any type other than Bundle throws ClassCastException here.
        OmidBundles.putString((Bundle) bundle, "omid_v", omidVersion);
    }
}
