package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import java.util.List;

/**
 * The banner size of a config's size list: its first size.
 */
public final class AdSizeFactory {
    private AdSizeFactory() {}

    public static AdSizeInfo createSize(Context context, List<AdSize> sizes) {
        return new AdSizeInfo(context, sizes.get(0));
    }
}
