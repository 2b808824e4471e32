package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewFactory implements SignalProvider<ViewSignal> {
    public final ListeningExecutorService loaderFactory;
    public final Context context;
    public final AdTargeting adFormat;
    public final ViewGroup container;

    public ViewFactory(ListeningExecutorService loaderFactory, Context context, AdTargeting adFormat, @Nullable ViewGroup container) {
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.adFormat = adFormat;
        this.container = container;
    }

    @Override
    public final ListenableFuture<ViewSignal> create() {
        return loaderFactory.submit(new IndexedCallable(this, 1));
    }

}
