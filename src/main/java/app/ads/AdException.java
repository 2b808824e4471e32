package app.ads;

/**
 * An ad could not be made from a loaded adapter.
 */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
