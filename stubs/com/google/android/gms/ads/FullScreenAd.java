// Stand-in for the Google Mobile Ads SDK: what a loaded full-screen ad does. Loading fails for an
// empty unit id; showing reports shown, then (for a rewarded ad) the reward, then dismissal, each
// later on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Posts onLoaded, or onFailed with a LoadAdError when the unit id is empty. */
    protected static void load(String adUnitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            MAIN.post(() -> onFailed.accept(new LoadAdError(1, "Invalid ad unit id")));
        } else {
            MAIN.post(onLoaded);
        }
    }

    protected void present(OnUserEarnedRewardListener rewardListener) {
        MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem());
            }
            callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
