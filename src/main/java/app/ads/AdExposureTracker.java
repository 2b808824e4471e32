/*
 * Turns visibility callbacks for one ad unit into begin and end exposure events: onAdEvent passes
 * each event's visible flag to updateExposure, which logs only when the state changes. The exposed
 * flag is the shared state and is read and written under lock, so concurrent callbacks see the
 * latest value, and a repeated true or false logs nothing.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

public final class AdExposureTracker implements ExposureListener {
    public final Context appContext;
    public final String adUnitId;
    
    /**
     * The last visibility that got past the enabled check; it starts false, so the first visible
     * update logs a begin event.
     */
    public boolean exposed;
    public final Object lock;

    public AdExposureTracker(Context context, String adUnitId) {
        // Uses the given context itself when it has no application context.
        appContext = context.getApplicationContext() != null ?
                context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        exposed = false;
        this.lock = new Object();
    }

    @Override
    public final void onAdEvent(ExposureEvent event) {
        updateExposure(event.visible);
    }

    public final void updateExposure(boolean visible) {
        // When the logger is disabled, the call returns before touching exposed, so the stored
        // state stays as it was.
        if (!zzt.zzn().isEnabled(appContext)) {
            return;
        }

        synchronized (lock) {
            if (exposed == visible) {
                return;
            }
            // The state is updated even when no event can be sent, so with an empty ad unit id,
            // repeated updates are still collapsed.
            exposed = visible;
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            if (exposed) {
                AdExposureLogger analytics = zzt.zzn();
                Context context = appContext;
                String unitId = adUnitId;
                if (analytics.isEnabled(context)) {
                    // Direct mode posts an event object; otherwise the logger gets the context,
                    // the unit id and the event name.
                    if (AdExposureLogger.isDirectMode(context)) {
                        analytics.postEvent("beginAdUnitExposure", new BeginExposureEvent(unitId));
                    } else {
                        analytics.logEvent(context, unitId, "beginAdUnitExposure");
                    }
                }
            } else {
                AdExposureLogger analytics = zzt.zzn();
                Context context = appContext;
                String unitId = adUnitId;
                if (analytics.isEnabled(context)) {
                    if (AdExposureLogger.isDirectMode(context)) {
                        analytics.postEvent("endAdUnitExposure", new EndExposureEvent(unitId));
                    } else {
                        analytics.logEvent(context, unitId, "endAdUnitExposure");
                    }
                }
            }
        }
    }
}
