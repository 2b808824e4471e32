/*
 * A Callable that builds the ad when called. It wraps the request and config in a new
 * RequestModule, with null as the third argument, and passes it to the pipeline's loader factory,
 * which returns the LoadedAd.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * Loads the ad of a request through the pipeline's loader factory.
 */
public final class PipelineLoadTask implements Callable<LoadedAd> {
    public final AdLoadPipeline pipeline;
    public final AdRequestResponse request;
    public final AdConfig config;

    public PipelineLoadTask(AdLoadPipeline pipeline, AdRequestResponse request, AdConfig config) {
        this.pipeline = pipeline;
        this.request = request;
        this.config = config;
    }

    @Override
    public LoadedAd call() {
        return pipeline.adLoaderFactory.create(new RequestModule(request, config, null), null);
    }
}
