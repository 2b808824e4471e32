package com.obvolor.testcharactermod.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import review.ReviewConfig;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * Runs when the in-app review flow ends. The flow does not say whether the user reviewed, so
 * there is nothing to act on; the end is only logged.
 */
public final class ReviewFlowListener implements CompleteListener<Void> {
    @Override
    public void onComplete(@NonNull PendingTask<Void> task) {
        ReviewConfig.logger.log(Log.INFO, "In-app review flow finished", new Object[0]);
    }
}
