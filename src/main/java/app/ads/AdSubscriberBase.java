/*
 * Keeps each listener with its executor, in subscription order, and fans an action out to every
 * listener. Dispatch queues one task per listener on that listener's executor rather than calling
 * it inline.
 */
package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Calls an action on each subscribed listener, on that listener's executor. */
public abstract class AdSubscriberBase<T> {
    public final Map<T, Executor> listeners = new LinkedHashMap<>();

    /**
     * A listener listed in two refs keeps the executor of the later ref, because put replaces the
     * earlier entry.
     */
    public AdSubscriberBase(Set<AdSubscriberRef<T>> refs) {
        for (AdSubscriberRef<T> ref : refs) {
            listeners.put(ref.listener, ref.executor);
        }
    }

    public final synchronized void dispatch(ObjectAction action) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            entry.getValue().execute(() -> action.applyTo(listener));
        }
    }
}
