/*
 * Acts as a ResultSource of LoadedAd: canHandle decides whether a request qualifies. prepare hands
 * the load to the listening executor as a PipelineLoadTask. That task gets this pipeline, so it
 * can reach the factories, checker and executors held in the public fields.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ScheduledExecutorService;

public final class AdLoadPipeline implements ResultSource<LoadedAd> {
    public final AdLoaderFactory adLoaderFactory;
    public final EligibilityChecker eligibilityChecker;
    public final CacheFactory cacheFactory;
    public final ScheduledExecutorService scheduler;
    public final ListeningExecutorService executor;

    public AdLoadPipeline(AdLoaderFactory adLoaderFactory, EligibilityChecker eligibilityChecker, CacheFactory cacheFactory, ScheduledExecutorService scheduler, ListeningExecutorService executor) {
        this.adLoaderFactory = adLoaderFactory;
        this.eligibilityChecker = eligibilityChecker;
        this.cacheFactory = cacheFactory;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final boolean canHandle(AdRequestResponse request, AdConfig adConfig) {
        // Two conditions must hold: the ad context must carry a request, and the eligibility
        // checker must accept it. The null test short-circuits, so the checker is consulted only
        // for requests that carry one.
        return ((AdContext) request.requestData.adContext).getRequest() != null && this.eligibilityChecker.canHandle(request, adConfig);
    }

    @Override
    public final ListenableFuture<LoadedAd> prepare(AdRequestResponse request, AdConfig adConfig) {
        return this.executor.submit(new PipelineLoadTask(this, request, adConfig));
    }
}
