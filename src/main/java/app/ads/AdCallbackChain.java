/*
 * Handles the outcome of an ad request. On success it runs each future in the response's ad config
 * list one after another on the owner's executor, and AdChainCallback receives the final result.
 * If the list is null or empty, AdChainRunnable runs with code 2 instead. On failure the callback
 * is told first, and only then is the owner finished.
 */
package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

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
        // This runs after the callback has been notified, so the callback sees the failure before
        // the owner is finished.
        AdChainHolder.finish(owner);
    }


    @Override
    public void onSuccess(Object result) {
        AdResultData response =
                (AdResultData) result;
        List configs = response.adConfigs;

        if (configs != null && !configs.isEmpty()) {
            // This already-completed null future gives the first config a predecessor to chain
            // from.
            ListenableFuture chain = Futures.immediateFuture(null);
            for (ListenableFuture config : (List<ListenableFuture>) configs) {
                // Each pass wraps the chain built so far, so config i starts only after link i-1
                // ends. A failure of the earlier link goes to AdChainFallback before AdChainStep
                // runs.
                chain = Futures.transformAsync(
                        Futures.catchingAsync(
                                chain,
                                Throwable.class,
                                new AdChainFallback(callback, 0),
                                owner.executor),
                        new AdChainStep(owner, callback, config),
                        owner.executor);
            }
            Futures.addCallback(
                    chain,
                    new AdChainCallback(owner, callback),
                    owner.executor);
        } else {
            owner.executor.execute(new AdChainRunnable(callback, 2));
        }
    }
}
