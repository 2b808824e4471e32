/*
 * Provides the ad's view signal as a future: each call to create submits a new IndexedCallable,
 * built from this provider and the index 1, to the executor. The work therefore runs on the
 * executor's threads, and the caller gets a ListenableFuture<ViewSignal> to wait on or chain.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewSignalProvider implements SignalProvider<ViewSignal> {
    public final ListeningExecutorService executor;
    public final Context context;
    public final AdTargeting targeting;
    /**
     * May be null, as the constructor's annotation allows.
     */
    public final ViewGroup container;

    public ViewSignalProvider(ListeningExecutorService executor, Context context, AdTargeting targeting, @Nullable ViewGroup container) {
        this.executor = executor;
        this.context = context;
        this.targeting = targeting;
        this.container = container;
    }

    @Override
    public final ListenableFuture<ViewSignal> create() {
        // Each call submits a fresh task, so calling twice does the work twice.
        return executor.submit(new IndexedCallable(this, 1));
    }

}
