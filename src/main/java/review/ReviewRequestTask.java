/*
 * Runs one request to ReviewService.requestReviewFlow with the config's context and package name,
 * then completes one of two CompletionSources: a RemoteException goes to requestSource, a returned
 * ReviewInfo goes to resultSource.
 */
package review;

import android.os.RemoteException;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewService;

import tasks.CompletionSource;

/**
 * Asks the store's review service for a ReviewInfo. A service that can't be reached fails
 * requestSource; the service's answer completes resultSource.
 */
public final class ReviewRequestTask implements Runnable {
    public final ReviewConfig config;
    public final CompletionSource<ReviewInfo> requestSource;
    public final CompletionSource<ReviewInfo> resultSource;

    public ReviewRequestTask(ReviewConfig config, CompletionSource<ReviewInfo> requestSource,
            CompletionSource<ReviewInfo> resultSource) {
        this.config = config;
        this.requestSource = requestSource;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        ReviewInfo reviewInfo;
        try {
            reviewInfo = ReviewService.requestReviewFlow(config.context, config.packageName);
        } catch (RemoteException e) {
            // Returning here leaves resultSource pending; running the task twice would complete a
            // source twice, and PendingTask.complete then throws IllegalStateException.
            requestSource.setException(e);
            return;
        }
        // Only RemoteException is caught, so any other exception leaves both sources pending and
        // leaves run().
        resultSource.setResult(reviewInfo);
    }
}
