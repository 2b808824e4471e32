package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reports a failed config step to the callback and lets the chain go on with the next step.
 */
public final class AdChainFallback implements AsyncFunction<Throwable, Object> {
    public final AdResultCallback callback;
    public final int kind;

    public AdChainFallback(AdResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable t) {
        callback.onFailure(t);
        return Futures.immediateFuture(null);
    }
}
