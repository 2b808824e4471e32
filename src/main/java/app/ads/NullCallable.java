/*
 * Shared stateless Callable whose call always returns null; the INSTANCE field provides it.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    @Override
    public final Object call() {
        return null;
    }
}
