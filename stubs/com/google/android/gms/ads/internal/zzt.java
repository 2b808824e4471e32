// Stand-in for the Google Mobile Ads SDK: the SDK's shared services; exceptions go to the Android log.
package com.google.android.gms.ads.internal;

import android.util.Log;

import app.ads.AdExposureLogger;

import com.google.android.gms.ads.internal.util.zzg;

public final class zzt {
    private static final zzt INSTANCE = new zzt();
    private static final AdExposureLogger EXPOSURE_LOGGER = new AdExposureLogger();
    private static final zzg STATE = new zzg();
    private static final Clock CLOCK = new Clock();

    private zzt() {}

    /** The system clock. */
    public static final class Clock {
        public long do__2() {
            return System.currentTimeMillis();
        }
    }

    public static zzt zzo() {
        return INSTANCE;
    }

    public void logException(Throwable error, String where) {
        Log.w("Ads", where, error);
    }

    public static AdExposureLogger zzn() {
        return EXPOSURE_LOGGER;
    }

    public static void zzq() {
    }

    public static zzg zzs() {
        return STATE;
    }

    public static Clock zzA() {
        return CLOCK;
    }
}
