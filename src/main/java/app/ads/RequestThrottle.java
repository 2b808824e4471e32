/*
 * Counts requests for one ad unit under a lock. On its first call, recordRequest resumes or resets
 * the pending count from storedState. It then raises both counters and derives the elapsed time,
 * and releaseRequest undoes one count when its flag allows.
 */
package app.ads;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import javax.annotation.concurrent.GuardedBy;

public final class RequestThrottle {
    public final String adUnitId;
    public final zzg storedState;
    public long lastRequestTime = -1;
    public long lastRefreshTime = -1;
    @GuardedBy("lock")
    public int requestCount = -1;
    public int pendingCount = -1;
    public long elapsedTime = 0;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public int failureCount = 0;
    @GuardedBy("lock")
    public int retryCount = 0;

    public RequestThrottle(String adUnitId, zzg storedState) {
        this.adUnitId = adUnitId;
        this.storedState = storedState;
    }

    public final void recordRequest(AdRequestInfo adRequestInfo, long requestTime) {
        synchronized (this.lock) {
            long storedCountTime = this.storedState.zzc();
            long currentTimeMillis = zzt.zzA().do__2();
            if (this.lastRefreshTime == -1) {
                // This runs on the first call only. If the stored time is older than the flag's
                // window, counting restarts at -1; otherwise the stored pending count resumes. For
                // example, a window of 60000 with a stored time 90000 ms ago resets.
                if (currentTimeMillis - storedCountTime > ClientSingletons.INSTANCE.flags.get(FlagRegistry.requestWindowMillis).longValue()) {
                    this.pendingCount = -1;
                } else {
                    this.pendingCount = this.storedState.zzb();
                }
                this.lastRefreshTime = requestTime;
                this.lastRequestTime = requestTime;
            } else {
                this.lastRequestTime = requestTime;
            }
            BaseBundle bundle = adRequestInfo.extras;
            // A request whose bundle carries 1 under this key is not counted.
            if (bundle != null && bundle.getInt("", 2) == 1) {
                return;
            }
            // Both counters start at -1, so the first counted request brings them to 0.
            this.requestCount++;
            this.pendingCount++;
            // Zero means counting has just restarted, so elapsed time resets and the current time
            // is stored as the start. Otherwise elapsed time is measured from storedState.zzd().
            if (this.pendingCount == 0) {
                this.elapsedTime = 0L;
                this.storedState.zzB(currentTimeMillis);
            } else {
                this.elapsedTime = currentTimeMillis - this.storedState.zzd();
            }
        }
    }

    public final void releaseRequest() {
        // With the flag off, releases are ignored and the counters only grow.
        if (ThrottleFlags.releaseEnabled.get().booleanValue()) {
            synchronized (this.lock) {
                this.requestCount--;
                this.pendingCount--;
            }
        }
    }
}
