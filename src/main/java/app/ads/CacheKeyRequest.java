package app.ads;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * The request of a cache key: the task graph it runs in, its input and the executor of its callback.
 */
public final class CacheKeyRequest {
    public final AdTaskGraph taskGraph;
    public final Supplier<Object> requestSupplier;
    public final Executor executor;

    public CacheKeyRequest(AdTaskGraph taskGraph, Supplier<Object> requestSupplier, Executor executor) {
        this.taskGraph = taskGraph;
        this.requestSupplier = requestSupplier;
        this.executor = executor;
    }
}
