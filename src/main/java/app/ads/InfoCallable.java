/*
 * Builds a fresh SdkStateInfo on each call from the two values read through zzt.zzs().
 */
package app.ads;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class InfoCallable implements Callable {
    public static final InfoCallable INSTANCE = new InfoCallable();

    @Override
    public final Object call() {
        return new SdkStateInfo(zzt.zzs().zzb(), zzt.zzs().zzm());
    }
}
