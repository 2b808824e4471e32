package app.ads;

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

    @Override // app.ads.ResultSource
    public final boolean canHandle(AdRequest2 trackingIds, AdConfig globalConfig) {
        SignalSettings settings = globalConfig.signalSettings;
        return (settings == null || settings.value == null) ? false : true;
    }

    @Override // app.ads.ResultSource
    public final PendingResult<SignalResult> prepare(AdRequest2 trackingIds, AdConfig globalConfig) {
        return SharedUtil.chainAsync(SharedUtil.completed(null), new SignalLoadTask(this, trackingIds, globalConfig), this.executor);
    }
}
