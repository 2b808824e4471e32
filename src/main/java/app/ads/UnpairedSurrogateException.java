/*
 * Thrown when text holds an unpaired surrogate. The message gives the text's length.
 */
package app.ads;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int length) {
        super("Unpaired surrogate in a string of length " + length);
    }
}
