package app.ads;

import com.google.common.base.Function;

/**
 * Loads the entry cached under a key into the resolver; no entry is a CacheLookupException.
 */
public final class CacheEntryLoader implements Function<Object, AdRequestEntry> {
    public final AdRequestCache resolver;

    public CacheEntryLoader(AdRequestCache resolver) {
        this.resolver = resolver;
    }

    @Override
    public AdRequestEntry apply(Object key) {
        Object value = ((AdContextProvider) resolver.context).cacheStore.entries.get(key);
        if (value == null) {
            throw new CacheLookupException("No cached entry for " + key);
        }
        return resolver.cache = new AdRequestEntry(value, (String) key);
    }
}
