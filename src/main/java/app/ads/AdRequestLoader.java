/*
 * Loads an ad for a request in two stages, both run on the shared executor. First it resolves an
 * AdRequestEntry: a cached one is reused, a new entry with no value is made when Settings is
 * disabled, and otherwise the key is looked up through a task graph against the context's cache
 * store. The entry is then passed to AdResultLoader. Any Exception along the way ends in
 * AdResultFallback. The load method does the same with a null request builder.
 */
package app.ads;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AdRequestLoader<R extends AdRequestBase<AdT>, AdT extends AdBase>
        implements AdRequestKeyProvider {

    public final AdRequestHelper helper = new AdRequestHelper(this);

    public final AdContext context;

    public final Executor executor;

    public AdRequestLoader(AdContext context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public final ListenableFuture<AdResult<R, AdT>> loadAd(
            AdRequestOptions options,
            AdRequestCallback<R> callback,
            R requestBuilder) {
        // Building the resolver may already fill its cache field, and that field is read right
        // after.
        AdRequestCache cacheResolver = new AdRequestCache<R>(context, requestBuilder, executor);
        AdRequestEntry cachedEntry = cacheResolver.cache;
        ListenableFuture entryFuture;

        // Check in-memory cache first to reuse resolved request key.
        if (cachedEntry == null) {
            ListenableFuture lookup;
            if (!Settings.enabled.get()) {
                // The assignment also stores the new entry in the resolver, so later reads of its
                // cache see this entry.
                lookup = Futures.immediateFuture(
                        cacheResolver.cache = new AdRequestEntry(null, cacheResolver.getCacheKey()));
            } else {
                CacheKeyRequest request = requestBuilder.getCacheKeyRequest();
                AdCacheStore cacheStore = ((AdContextProvider) context).cacheStore;
                AdTask task = request.taskGraph
                        .begin(AdTaskType.GET_CACHE_KEY, request.requestSupplier.get())
                        .then(new CacheKeyLookup(request, cacheStore))
                        .build();
                // This callback watches the task on the request's own executor, separately from
                // the transform chain built below.
                Futures.addCallback(task, new CacheKeyCallback(request, 0), request.executor);
                // Only a CacheLookupException is recovered here, through CacheLookupFallback.
                // Other failures reach the outer catch at the end of loadAd.
                lookup = Futures.catching(
                        Futures.transform(
                                FluentFuture.from(task),
                                new CacheEntryLoader(cacheResolver),
                                executor),
                        CacheLookupException.class,
                        new CacheLookupFallback(cacheResolver),
                        executor);
            }
            // Only looked-up entries pass through AdRequestEntryMapper; a cached entry is used as
            // it is.
            entryFuture = Futures.transform(lookup, AdRequestEntryMapper.INSTANCE, executor);
        } else {
            entryFuture = Futures.immediateFuture(cachedEntry);
        }
        // Exception.class catches failures from entry resolution and from AdResultLoader alike, so
        // the returned future fails only with a non-Exception Throwable.
        return Futures.catching(
                Futures.transformAsync(
                        FluentFuture.from(entryFuture),
                        new AdResultLoader(this, requestBuilder, 0),
                        executor),
                Exception.class,
                new AdResultFallback(),
                executor);
    }

    @Override
    public final ListenableFuture load(
            AdRequestOptions options,
            AdRequestCallback callback) {
        // With no request the load throws at once; like any other failure it ends in
        // AdResultFallback.
        return Futures.catching(
                Futures.submitAsync(() -> loadAd(options, callback, null), executor),
                Exception.class,
                new AdResultFallback(),
                executor);
    }

    @Override
    public final Object getLastRequest() {
        // This always returns null.
        return null;
    }

}
