/*
 * A checked exception that only carries an underlying cause and has no message of its own.
 */
package app.ads;

public final class AdParseException extends Exception {
    public AdParseException(Throwable cause) {
        super(cause);
    }
}
