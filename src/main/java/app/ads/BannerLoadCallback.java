package app.ads;

/**
 * The renderer and holder of a banner that an RTB adapter is asked to render.
 */
public final class BannerLoadCallback {
    public final BannerRtbRenderer renderer;
    public final AdapterHolder holder;

    public BannerLoadCallback(BannerRtbRenderer renderer, AdapterHolder holder) {
        this.renderer = renderer;
        this.holder = holder;
    }
}
