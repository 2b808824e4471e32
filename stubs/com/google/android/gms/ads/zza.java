// Stand-in for the Google Mobile Ads SDK: makes the special banner sizes.
package com.google.android.gms.ads;

public final class zza {
    private zza() {}

    // A fluid size of the given width and height.
    public static AdSize zzd(int width, int height) {
        AdSize size = new AdSize(width, height);
        size.fluid = true;
        return size;
    }

    // An interscroller size of the given width and height.
    public static AdSize zze(int width, int height) {
        AdSize size = new AdSize(width, height);
        size.interscroller = true;
        return size;
    }
}
