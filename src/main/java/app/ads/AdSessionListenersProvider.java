/*
 * Implements ValueProvider by delegating to an inner provider of a set.
 */
package app.ads;

import java.util.Set;

/**
 * Wraps the current set of session listeners.
 */
public final class AdSessionListenersProvider implements ValueProvider<AdSessionListeners> {
    public final ValueProvider<Set<Object>> listeners;

    public AdSessionListenersProvider(ValueProvider<Set<Object>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public AdSessionListeners get() {
        // Asks the inner provider on every call and makes a new wrapper each time, so no result is
        // cached.
        return new AdSessionListeners(listeners.get());
    }
}
