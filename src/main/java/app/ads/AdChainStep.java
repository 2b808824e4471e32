package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One step of a config chain: once the previous step is done, the chain waits for this config's
 * future.
 */
public final class AdChainStep implements AsyncFunction<Object, Object> {
    public final AdChainHolder owner;
    public final AdResultCallback callback;
    public final ListenableFuture<Object> config;

    public AdChainStep(AdChainHolder owner, AdResultCallback callback, ListenableFuture<Object> config) {
        this.owner = owner;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        return config;
    }
}
