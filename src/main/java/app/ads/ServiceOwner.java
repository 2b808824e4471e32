package app.ads;

/**
 * Owns the cache store that read ranges are recorded in.
 */
public final class ServiceOwner {
    public CacheStore cacheStore;

    public ServiceOwner(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }
}
