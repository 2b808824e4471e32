package app.ads;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * A mediation adapter and the native ad it has loaded.
 */
public class MediationAdapterWrapper {
    public final Object mediationAdapter;
    public UnifiedNativeAdMapper nativeAdMapper;

    public MediationAdapterWrapper(Object mediationAdapter) {
        this.mediationAdapter = mediationAdapter;
    }
}
