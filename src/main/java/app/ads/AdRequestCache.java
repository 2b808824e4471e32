package app.ads;

import java.util.concurrent.Executor;

/**
 * Resolves the cache entry of one request; cache holds the entry once it is resolved.
 */
public final class AdRequestCache<R extends AdRequestBase<?>> {
    public final AdContext context;
    public final R request;
    public final Executor executor;
    public AdRequestEntry cache;

    public AdRequestCache(AdContext context, R request, Executor executor) {
        this.context = context;
        this.request = request;
        this.executor = executor;
    }

    public String getCacheKey() {
        return request.getCacheKey();
    }
}
