package app.ads;

import java.util.concurrent.Executor;

/**
 * Loads an ad result for a request. It resolves a cache entry first, then hands that entry to the
 * result loader on the given executor.
 */
public final class AdRequestLoader<R extends AdRequestBase<AdT>, AdT extends AdBase>
        implements AdRequestKeyProvider {

    public final AdRequestHelper helper = new AdRequestHelper(this);

    public final AdContext context;

    public final Executor executor;

    public AdRequestLoader(AdContext context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public final AdFuture<AdResult<R, AdT>> loadAd(
            AdRequestOptions options,
            AdRequestCallback<R> callback,
            R requestBuilder) {
        // The resolver exposes any already-resolved entry in its cache field, and the lookup below
        // fills that same field.
        AdRequestCache cacheResolver = new AdRequestCache<R>(context, requestBuilder, executor);
        AdRequestEntry cachedEntry = cacheResolver.cache;
        AdFuture entryFuture;

        // Check in-memory cache first to reuse resolved request key.
        if (cachedEntry == null) {
            AdFuture lookup;
            // With the setting off, no cache-key task runs and the entry holds only the resolver's
            // cache key.
            if (!Settings.enabled.get()) {
                lookup = AdFutures.immediateFuture(
                        cacheResolver.cache = new AdRequestEntry(null, cacheResolver.getCacheKey()));
            } else {
                CacheKeyRequest request = requestBuilder.getCacheKeyRequest();
                AdCacheStore cacheStore = ((AdContextProvider) context).cacheStore;
                AdTask task = request.taskGraph
                        .begin(AdTaskType.GET_CACHE_KEY, request.requestSupplier.get())
                        .then(new CacheKeyLookup(request, cacheStore))
                        .build();
                AdFutures.addCallback(task, new CacheKeyCallback(request, 0), request.executor);
                // A CacheLookupException from the key task or from entry loading goes to
                // CacheLookupFallback instead of failing the load.
                lookup = AdFutures.catching(
                        AdFutures.transform(
                                AdFluentFuture.from(task),
                                new CacheEntryLoader(cacheResolver),
                                executor),
                        CacheLookupException.class,
                        new CacheLookupFallback(cacheResolver),
                        executor);
            }
            entryFuture = AdFutures.transform(lookup, AdRequestEntryMapper.INSTANCE, executor);
        } else {
            entryFuture = AdFutures.immediateFuture(cachedEntry);
        }
        // Any Exception from entry resolution or result loading is routed to AdResultFallback, so
        // callers receive the fallback's outcome rather than that exception.
        return AdFutures.catching(
                AdFutures.transformAsync(
                        AdFluentFuture.from(entryFuture),
                        new AdResultLoader(this, requestBuilder, 0),
                        executor),
                Exception.class,
                new AdResultFallback(),
                executor);
    }

    @Override
    public final AdFuture load(
            AdRequestOptions options,
            AdRequestCallback callback) {
        return loadAd(options, callback, null);
    }

    @Override
    public final Object getLastRequest() {
        return null;
    }

}
