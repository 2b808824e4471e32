// Stand-in for the Google Mobile Ads SDK: an ad overlay's listener, told through zzb.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzb();
}
