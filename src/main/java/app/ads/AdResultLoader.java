/*
 * Used as an AsyncFunction in a future chain, so apply runs once the entry future completes, and
 * the future it returns stands in for that stage.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Gives the result of a request from its entry: the cached ad, or else a fresh load under the
 * entry's key.
 */
public final class AdResultLoader<R extends AdRequestBase<AdT>, AdT extends AdBase>
        implements AsyncFunction<AdRequestEntry, AdResult<R, AdT>> {
    public final AdRequestLoader<R, AdT> loader;
    public final R request;
    public final int kind;

    public AdResultLoader(AdRequestLoader<R, AdT> loader, R request, int kind) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<AdResult<R, AdT>> apply(AdRequestEntry entry) {
        // A non-null cached value is cast to the ad type unchecked and returned without any load.
        if (entry.value != null) {
            return Futures.immediateFuture(new AdResult<>(request, (AdT) entry.value, null));
        }
        // directExecutor wraps the ad on the thread that completes the load; a failed load fails
        // the returned future, and no result is made.
        return Futures.transform(request.load(entry.key), ad -> new AdResult<>(request, ad, null),
                MoreExecutors.directExecutor());
    }
}
