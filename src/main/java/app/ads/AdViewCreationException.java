package app.ads;

/**
 * The web view of an ad could not be made.
 */
public final class AdViewCreationException extends Exception {
    public AdViewCreationException(String message) {
        super(message);
    }
}
