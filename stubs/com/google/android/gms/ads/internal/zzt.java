// Stand-in for the Google Mobile Ads SDK: the SDK's shared services; exceptions go to the Android log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    private zzt() {}

    public static zzt zzo() {
        return INSTANCE;
    }

    public void logException(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
