/*
 * Supplies signal results as a result source. canHandle accepts a request only when the config
 * carries signal settings with a non-null value. prepare starts from an already completed future
 * and hands a SignalLoadTask, built from this provider, the request and the config, to the
 * executor, which yields the result asynchronously.
 */
package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdSignalProvider implements ResultSource<SignalResult> {
    public final Clock clock;
    public final AdComponent component;
    public final Executor executor;
    public final Context context;

    public AdSignalProvider(AdComponent component, Context context, Executor executor, Clock clock) {
        this.context = context;
        this.component = component;
        this.executor = executor;
        this.clock = clock;
    }

    @Override
    public final boolean canHandle(AdRequestResponse request, AdConfig config) {
        SignalSettings settings = config.signalSettings;
        return settings != null && settings.value != null;
    }

    @Override
    public final ListenableFuture<SignalResult> prepare(AdRequestResponse request, AdConfig config) {
        // Because the input future is already complete, transformAsync hands the task straight to
        // the executor instead of running it on the caller's thread.
        return Futures.transformAsync(Futures.immediateFuture(null), new SignalLoadTask(this, request, config), this.executor);
    }
}
