/*
 * Stateless, and its private constructor leaves INSTANCE as its only instance.
 */
package app.ads;

public final class FieldVerifier {
    public static final FieldVerifier INSTANCE = new FieldVerifier();

    private FieldVerifier() {
    }
}
