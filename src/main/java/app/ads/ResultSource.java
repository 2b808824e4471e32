package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Ad source interface
 * @param <AdT> result type
 */
public interface ResultSource<AdT> {
    /**
     * Check can prepare
     * @param adRequest ad request
     * @param adSource ad source
     * @return {boolean} can prepare
     */
    boolean canHandle(AdRequestResponse adRequest, AdConfig adSource);

    /**
     *
     * @param adRequest ad request
     * @param adSource ad source
     * @return future of result type
     */
    ListenableFuture<AdT> prepare(AdRequestResponse adRequest, AdConfig adSource);
}
