package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewFactory implements SignalProvider<ViewSignal> {
    public final TaskExecutor loaderFactory;
    public final Context context;
    public final AdTargeting adFormat;
    public final ViewGroup container;

    public ViewFactory(TaskExecutor loaderFactory, Context context, AdTargeting adFormat, @Nullable ViewGroup container) {
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.adFormat = adFormat;
        this.container = container;
    }

    @Override
    public final PendingResult<ViewSignal> create() {
        return loaderFactory.submit(new IndexedCallable(this, 1));
    }

}
