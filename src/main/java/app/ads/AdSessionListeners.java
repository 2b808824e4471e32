package app.ads;

import java.util.Set;

/**
 * The listeners of one session.
 */
public final class AdSessionListeners {
    public final Set<Object> listeners;

    public AdSessionListeners(Set<Object> listeners) {
        this.listeners = listeners;
    }
}
