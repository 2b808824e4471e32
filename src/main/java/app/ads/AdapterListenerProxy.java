package app.ads;

/**
 * The listener of an adapter that is initialized on first use: it runs the pending load once the
 * initialization succeeds, and keeps the callbacks of the loaded ad.
 */
public final class AdapterListenerProxy implements AdapterListener, RemoteAdListener {
    public PendingLoad pendingLoad;
    public AdapterCallbacks callbacks;

    @Override
    public void onInitializationSucceeded() {
        PendingLoad load;
        synchronized (this) {
            load = pendingLoad;
            pendingLoad = null;
        }
        if (load != null) {
            load.run();
        }
    }

    @Override
    public void onInitializationFailed(String message) {
        synchronized (this) {
            pendingLoad = null;
        }
        AdLog.error("Adapter failed to initialize: " + message);
    }
}
