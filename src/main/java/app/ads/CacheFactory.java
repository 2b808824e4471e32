package app.ads;

/**
 * Makes the caches of a load pipeline.
 */
public interface CacheFactory {
}
