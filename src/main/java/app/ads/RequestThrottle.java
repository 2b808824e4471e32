package app.ads;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import javax.annotation.concurrent.GuardedBy;

public final class RequestThrottle {
    public final String adUnitId;
    public final zzg clock;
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

    public RequestThrottle(String str, zzg clock) {
        this.adUnitId = str;
        this.clock = clock;
    }

    public final void recordRequest(AdRequestInfo adRequestInfo, long j) {
        synchronized (this.lock) {
            long zzc = this.clock.zzc();
            long currentTimeMillis = zzt.zzA().do__2();
            if (this.lastRefreshTime == -1) {
                if (currentTimeMillis - zzc > ClientSingletons.INSTANCE.flags.get(FlagRegistry.requestWindowMillis).longValue()) {
                    this.pendingCount = -1;
                } else {
                    this.pendingCount = this.clock.zzb();
                }
                this.lastRefreshTime = j;
                this.lastRequestTime = j;
            } else {
                this.lastRequestTime = j;
            }
            BaseBundle bundle = adRequestInfo.extras;
            // A request whose bundle carries 1 under this key is not counted.
            if (bundle != null && bundle.getInt("", 2) == 1) {
                return;
            }
            this.requestCount++;
            int i = this.pendingCount + 1;
            this.pendingCount = i;
            if (i == 0) {
                this.elapsedTime = 0L;
                this.clock.zzB(currentTimeMillis);
            } else {
                this.elapsedTime = currentTimeMillis - this.clock.zzd();
            }
        }
    }

    public final void releaseRequest() {
        if (ThrottleFlags.releaseEnabled.get().booleanValue()) {
            synchronized (this.lock) {
                this.requestCount--;
                this.pendingCount--;
            }
        }
    }
}
