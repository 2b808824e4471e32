package app.ads;

/**
 * Holds a mediation adapter for the loaders.
 */
public final class BannerAdWrapper {
    public final RemoteMediationAdapter remoteAdapter;

    public BannerAdWrapper(RemoteMediationAdapter remoteAdapter) {
        this.remoteAdapter = remoteAdapter;
    }

    // False when the adapter can't be asked.
    public boolean isInitialized() {
        try {
            return remoteAdapter.isInitialized();
        } catch (Exception e) {
            AdLogger.warn("Could not ask the adapter whether it is initialized", e);
            return false;
        }
    }
}
