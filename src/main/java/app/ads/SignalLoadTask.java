/*
 * An async step that completes at once. Its result pairs the config's signal settings value with
 * the current time from the provider's clock.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Takes the signal of a config's signal settings, timed by the provider's clock.
 */
public final class SignalLoadTask implements AsyncFunction<Object, SignalResult> {
    public final AdSignalProvider provider;
    public final AdRequestResponse request;
    public final AdConfig config;

    public SignalLoadTask(AdSignalProvider provider, AdRequestResponse request, AdConfig config) {
        this.provider = provider;
        this.request = request;
        this.config = config;
    }

    @Override
    public ListenableFuture<SignalResult> apply(Object input) {
        // The time is read when apply runs, not when the task is built. The returned future is
        // already done, so chained steps do not wait on it.
        return Futures.immediateFuture(new SignalResult(config.signalSettings.value, provider.clock.now()));
    }
}
