package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A request for an ad: the request of its cache key, the key itself, and the load of a fresh ad.
 */
public interface AdRequestBase<AdT extends AdBase> {
    CacheKeyRequest getCacheKeyRequest();

    String getCacheKey();

    ListenableFuture<AdT> load(String cacheKey);
}
