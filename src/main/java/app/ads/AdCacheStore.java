package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache of ad requests: the cache key of each request input, and the entry cached under a key.
 */
public final class AdCacheStore {
    public final Map<Object, String> keys = new ConcurrentHashMap<>();
    public final Map<String, Object> entries = new ConcurrentHashMap<>();
}
