package app.ads;

import java.util.concurrent.Executor;

/** A listener and the executor it is called on. */
public final class AdSubscriberRef<T> {
    public final T listener;
    public final Executor executor;

    public AdSubscriberRef(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
