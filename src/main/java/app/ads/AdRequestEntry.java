package app.ads;

/**
 * A request's cache entry: its cached value, if any, and its cache key.
 */
public final class AdRequestEntry {
    public final Object value;
    public final String key;

    public AdRequestEntry(Object value, String key) {
        this.value = value;
        this.key = key;
    }
}
