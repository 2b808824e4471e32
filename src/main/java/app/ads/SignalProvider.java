package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Gives a signal of an ad request.
 */
public interface SignalProvider<T> {
    ListenableFuture<T> create();
}
