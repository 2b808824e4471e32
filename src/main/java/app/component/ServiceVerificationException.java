/*
 * Checked exception for a failed service verification, optionally wrapping the underlying cause.
 */
package app.component;

public final class ServiceVerificationException extends Exception {

    public ServiceVerificationException(final String description) {
        super(description);
    }

    public ServiceVerificationException(final String description, final Exception e) {
        super(description, e);
    }
    
}
