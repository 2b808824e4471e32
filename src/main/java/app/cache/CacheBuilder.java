package app.cache;

/**
 * The memory cache of loaded images.
 */
public interface CacheBuilder {}
