/*
 * When run, logs an endAdUnitExposure event for its unit id, passing null as the first argument.
 */
package app.ads;

import com.google.android.gms.ads.internal.zzt;

public final class EndExposureEvent implements Runnable {
    public final String unitId;

    public EndExposureEvent(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public void run() {
        zzt.zzn().logEvent(null, unitId, "endAdUnitExposure");
    }
}
