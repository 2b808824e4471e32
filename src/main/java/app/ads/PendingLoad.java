/*
 * Defers a load. When run, it hands the stored request, config and holder to the static
 * AdLoaderAdapter.loadWithAdapter, so the work happens on whatever thread or executor runs it.
 */
package app.ads;

/**
 * A load that waits for its adapter's initialization.
 */
public final class PendingLoad implements Runnable {
    public final AdLoaderAdapter loader;
    public final AdRequestResponse request;
    public final AdConfig config;
    public final AdapterHolder holder;

    public PendingLoad(AdLoaderAdapter loader, AdRequestResponse request, AdConfig config, AdapterHolder holder) {
        this.loader = loader;
        this.request = request;
        this.config = config;
        this.holder = holder;
    }

    @Override
    public void run() {
        AdLoaderAdapter.loadWithAdapter(request, config, holder);
    }
}
