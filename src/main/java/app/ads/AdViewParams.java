package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdSize;

/**
 * The view of a banner ad, its optional overlay, its listener and its size.
 */
public final class AdViewParams {
    public final View view;
    public final Object overlay;
    public final AdListenerProxy listener;
    public final AdSize size;

    public AdViewParams(View view, Object overlay, AdListenerProxy listener, AdSize size) {
        this.view = view;
        this.overlay = overlay;
        this.listener = listener;
        this.size = size;
    }
}
