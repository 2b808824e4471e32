package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class AdLoadPipeline implements AdLoadStrategy<LoadedAd> {
    public final AdLoaderFactory preloader;
    public final EligibilityChecker eligibilityChecker;
    public final CacheFactory cacheFactory;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    public AdLoadPipeline(AdLoaderFactory adLoaderFactory, EligibilityChecker checker, CacheFactory factory, ScheduledExecutorService scheduledExecutorService, TaskExecutor taskExecutor) {
        this.preloader = adLoaderFactory;
        this.eligibilityChecker = checker;
        this.cacheFactory = factory;
        this.scheduler = scheduledExecutorService;
        this.executor = taskExecutor;
    }

    @Override
    public final boolean canHandle(AdRequest2 adRequest2, AdConfig adConfig) {
        return ((AdContext) adRequest2.serverRequest.adContext).getRequest() != null && this.eligibilityChecker.canHandle(adRequest2, adConfig);
    }

    @Override
    public final FutureResult<LoadedAd> prepare(AdRequest2 adRequest2, AdConfig adConfig) {
        return this.executor.submit(new PipelineLoadTask(this, adRequest2, adConfig));
    }
}
