/*
 * Bridges internal load events to the public RewardedAdLoadCallback. On success it hands over the
 * held rewarded ad, and on failure it converts the ResponseParcel into a LoadAdError. A null
 * callback makes both calls do nothing.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadWrapper extends RewardedAdLoadCallbackStub
{
    /**
     * The rewarded ad.
     */
    public final RewardedAd rewardedAd;

    /**
     * The callback for loading the ad.
     */
    public final RewardedAdLoadCallback callback;

    public RewardedAdLoadWrapper(RewardedAdLoadCallback callback, RewardedAd rewardedAd)
    {
        this.callback = callback;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdLoaded()
    {

        // A null callback is allowed; the load result is then dropped.
        if (callback != null)
        {
            callback.onAdLoaded(rewardedAd);
        }
    }

    @Override
    public final void onAdFailedToLoad(ResponseParcel error) {

        if (callback != null) {
            // The parcel is converted with toLoadAdError before it reaches the public callback.
            callback.onAdFailedToLoad(error.toLoadAdError());
        }
    }

    /**
     * Failures reported only by code never reach the callback; only the ResponseParcel path
     * reports an error.
     */
    @Override
    public final void onAdFailedToLoadCode(int errorCode) {}
}
