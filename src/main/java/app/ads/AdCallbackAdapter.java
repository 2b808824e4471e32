package app.ads;

/**
 * The callback through which a loaded ad's events reach its adapter.
 */
public final class AdCallbackAdapter {
    public final BannerAdWrapper adapter;

    public AdCallbackAdapter(BannerAdWrapper adapter) {
        this.adapter = adapter;
    }
}
