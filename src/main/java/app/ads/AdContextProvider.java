package app.ads;

/**
 * A request context that also holds the cache store of its requests.
 */
public class AdContextProvider extends AdContext {
    public final AdCacheStore cacheStore;

    public AdContextProvider(Object request, AdCacheStore cacheStore) {
        super(request);
        this.cacheStore = cacheStore;
    }
}
