/*
 * Copies a banner size's width and height, and its fluid and interscroller flags, into final
 * fields when it is built, so an adapter reads them without the source AdSize.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/**
 * A banner size as handed to an adapter.
 */
public final class AdSizeInfo {
    public final int width;
    public final int height;
    public final boolean fluid;
    public final boolean interscroller;

    public AdSizeInfo(Context context, AdSize size) {
        this.width = size.getWidth();
        this.height = size.getHeight();
        this.fluid = size.fluid;
        this.interscroller = size.interscroller;
    }
}
