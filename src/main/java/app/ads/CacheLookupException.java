package app.ads;

/**
 * No cache key or no cached entry was found for a request.
 */
public final class CacheLookupException extends RuntimeException {
    public CacheLookupException(String message) {
        super(message);
    }
}
