package app.ads;

/**
 * Records that the bytes of key from offset on, length of them, are cached.
 */
public interface CacheStore {
    void store(String key, long offset, long length);
}
