/*
 * Empties an atomic reference of any referent type by setting it to null.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class AdReferenceUtil {
    private AdReferenceUtil() {}

    public static void clear(AtomicReference reference) {
        reference.set(null);
    }
}
