package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Forwards a result to the wrapped callback. On success, it runs the response's config futures one
 * after another on the owner's executor.
 */
public final class AdCallbackChain implements AdResultCallback {

    public final AdChainHolder owner;

    public final AdResultCallback callback;

    public AdCallbackChain(AdChainHolder owner, AdResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable t) {
        callback.onFailure(t);
        // The owner is finished only after the callback has seen the failure.
        AdChainHolder.finish(owner);
    }


    @Override
    public void onSuccess(Object result) {
        AdResultData response =
                (AdResultData) result;
        AdChainHolder h = owner;
        List configs = response.adConfigs;

        AdCallbackChain
                handler = this;
        AdResultCallback eh = handler.callback;

        if (configs != null && !configs.isEmpty()) {
            ListenableFuture f1 = Futures.immediateFuture(null);
            // Each step is chained after the previous one. A failure from an earlier step passes
            // through AdChainFallback before the next step runs.
            for (ListenableFuture f2 : (List<ListenableFuture>) configs) {
                f1 = Futures.transformAsync(
                        Futures.catchingAsync(
                                f1,
                                Throwable.class,
                                new AdChainFallback(eh, 0),
                                h.executor),
                        new AdChainStep(h, eh, f2),
                        h.executor);
            }
            Futures.addCallback(
                    f1,
                    new AdChainCallback(h, eh),
                    h.executor);
        } else {
            // With no configs, AdChainRunnable runs on the executor instead of the chain.
            h.executor.execute(new AdChainRunnable(eh, 2));
        }
    }
}
