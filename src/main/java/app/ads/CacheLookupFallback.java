package app.ads;

import com.google.common.base.Function;

/**
 * After a failed lookup, resolves the request to an entry with no cached value under its own key.
 */
public final class CacheLookupFallback implements Function<CacheLookupException, AdRequestEntry> {
    public final AdRequestCache resolver;

    public CacheLookupFallback(AdRequestCache resolver) {
        this.resolver = resolver;
    }

    @Override
    public AdRequestEntry apply(CacheLookupException e) {
        return resolver.cache = new AdRequestEntry(null, resolver.getCacheKey());
    }
}
