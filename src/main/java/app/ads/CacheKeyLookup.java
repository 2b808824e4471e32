/*
 * Maps a request input to its cache key through the store's key map. A null input or a missing key
 * becomes a CacheLookupException, which fails the pipeline step.
 */
package app.ads;

import com.google.common.base.Function;

/**
 * Finds the cache key of a request input in the cache store.
 */
public final class CacheKeyLookup implements Function<Object, String> {
    public final CacheKeyRequest request;
    public final AdCacheStore cacheStore;

    public CacheKeyLookup(CacheKeyRequest request, AdCacheStore cacheStore) {
        this.request = request;
        this.cacheStore = cacheStore;
    }

    @Override
    public String apply(Object input) {
        // Null is checked first, so the map is never queried with null.
        String key = input == null ? null : cacheStore.keys.get(input);
        if (key == null) {
            throw new CacheLookupException("No cache key for " + input);
        }
        return key;
    }
}
