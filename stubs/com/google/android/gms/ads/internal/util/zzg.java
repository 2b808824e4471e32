// Stand-in for the Google Mobile Ads SDK's stored ad state: plain values held in memory.
package com.google.android.gms.ads.internal.util;

public class zzg {
    private int requestCount;
    private long requestTime;
    private long sessionStart;
    private String appSettings = "";

    /** The stored request count. */
    public synchronized int zzb() {
        return requestCount;
    }

    /** When the count was stored. */
    public synchronized long zzc() {
        return requestTime;
    }

    /** When the request session started. */
    public synchronized long zzd() {
        return sessionStart;
    }

    public synchronized void zzB(long time) {
        sessionStart = time;
    }

    /** The stored app settings JSON. */
    public synchronized String zzm() {
        return appSettings;
    }
}
