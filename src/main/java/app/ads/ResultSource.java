package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Makes a result of type AdT for an ad request from the config of one of its ad sources.
 * @param <AdT> result type
 */
public interface ResultSource<AdT> {
    /**
     * Whether this source can serve the request with the config.
     * @param request ad request
     * @param config config of the ad source
     * @return true if this source can serve them
     */
    boolean canHandle(AdRequestResponse request, AdConfig config);

    /**
     * Starts making the result.
     * @param request ad request
     * @param config config of the ad source
     * @return future of result type
     */
    ListenableFuture<AdT> prepare(AdRequestResponse request, AdConfig config);
}
