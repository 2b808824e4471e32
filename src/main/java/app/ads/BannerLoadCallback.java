package app.ads;

import android.view.View;

import dynamic.ObjectWrapper;

/**
 * Takes the banner that an RTB adapter rendered into its renderer, and tells the holder's listener.
 */
public final class BannerLoadCallback {
    public final BannerRtbRenderer renderer;
    public final AdapterHolder holder;

    public BannerLoadCallback(BannerRtbRenderer renderer, AdapterHolder holder) {
        this.renderer = renderer;
        this.holder = holder;
    }

    public void onViewLoaded(ObjectWrapper<?> view) {
        renderer.view = (View) ObjectWrapper.unwrap(view);
        ((AdResponseHolder) holder.listener).onAdLoaded(null);
    }

    public void onInterscrollerLoaded(InterscrollerAd ad) {
        renderer.adapter = ad;
        ((AdResponseHolder) holder.listener).onAdLoaded(null);
    }

    public void onFailure(String message) {
        ((AdResponseHolder) holder.listener).onAdFailed(0, message);
    }
}
