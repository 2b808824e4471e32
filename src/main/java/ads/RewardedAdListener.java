/*
 * Drives an AppLovin rewarded ad: onUserRewarded records the reward by setting rewardState.state
 * to 2, and onAdHidden reloads a rewarded ad and reports the outcome through callback. Display and
 * load failures report nothing, so the callback only fires once the ad is hidden.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import common.Preconditions;
import common.RewardState;

public final class RewardedAdListener implements MaxRewardedAdListener
{
  public RewardedAdListener(
      RewardState rewardState,
      Activity activity,
      AdManagerLoadListener callback
  ) {
    this.rewardState = rewardState;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    Preconditions.checkNotNull(ad, "ad");
    Preconditions.checkNotNull(error, "error");
  }

  @Override
  public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    Preconditions.checkNotNull(ad, "ad");
    Preconditions.checkNotNull(reward, "reward");
    rewardState.state = 2;
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
    // getInstance uses the unit id that AdsConfigResponseListener stored, and its result replaces
    // the shared AdManager.applovinRewarded before it is loaded for the next show.
    AdManager.applovinRewarded = MaxRewardedAd.getInstance(AdManager.rewardedAdUnitId, activity);
    MaxRewardedAd applovinRewarded = AdManager.applovinRewarded;
    if (applovinRewarded != null)
    {
      applovinRewarded.loadAd();
    }

    // In this class state becomes 2 only in onUserRewarded, so closing the ad before the reward
    // reports 0 and a rewarded view reports 1.
    if (rewardState.state == 2) {
      callback.onResult(1, "");
    } else {
      callback.onResult(0, "");
    }
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
  }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    Preconditions.checkNotNull(adUnitId, "adUnitId");
    Preconditions.checkNotNull(error, "error");
  }

  @Override
  public final void onRewardedVideoStarted(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
  }

  @Override
  public final void onRewardedVideoCompleted(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
  }

  public final RewardState rewardState;
  public final Activity activity;
  public final AdManagerLoadListener callback;
}
