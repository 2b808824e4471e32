// Stand-in for AppLovin MAX: what a full-screen ad does. Loading fails for an empty unit id;
// showing a ready ad reports displayed, (for a rewarded ad) the reward, then hidden, later on the
// main thread, to the listener set at that time.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

abstract class MaxFullscreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String adUnitId;
    MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        MAIN.post(() -> {
            ready = adUnitId != null && !adUnitId.isEmpty();
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(new MaxAd());
            } else {
                listener.onAdLoadFailed(String.valueOf(adUnitId), new MaxError());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MAIN.post(() -> {
            MaxAdListener current = listener;
            MaxAd ad = new MaxAd();
            if (!ready) {
                if (current != null) {
                    current.onAdDisplayFailed(ad, new MaxError());
                }
                return;
            }
            ready = false;
            if (current == null) {
                return;
            }
            current.onAdDisplayed(ad);
            if (current instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener rewarded = (MaxRewardedAdListener) current;
                rewarded.onRewardedVideoStarted(ad);
                rewarded.onRewardedVideoCompleted(ad);
                rewarded.onUserRewarded(ad, new MaxReward());
            }
            current.onAdHidden(ad);
        });
    }
}
