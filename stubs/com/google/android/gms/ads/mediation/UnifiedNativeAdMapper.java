// Stand-in for the Google Mobile Ads SDK: a mediated native ad's assets.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
