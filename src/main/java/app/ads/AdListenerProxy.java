package app.ads;

/**
 * Passes a banner's events to its adapter (a BannerAdWrapper or an AdapterHolder), for the given
 * kind of banner.
 */
public final class AdListenerProxy {
    public final Object target;
    public final int kind;

    public AdListenerProxy(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
