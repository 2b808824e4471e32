/*
 * Listens to the shared AppLovin interstitial and sends the user on to the target activity once
 * the ad is over: after it is hidden, when it fails to display, or when it fails to load. Click,
 * display and load events only check their argument.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import common.Preconditions;

public final class InterstitialAdListener2 implements MaxAdListener
{
  public InterstitialAdListener2(Activity activity) {
    this.activity = activity;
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
    AdManager.helper.launchTargetActivity(activity);
  }

  @Override
  public final void onAdHidden(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
    // The interstitial is loaded again before navigating, so the shared AdManager instance has a
    // fresh ad for its next show.
    MaxInterstitialAd applovinInterstitial = AdManager.applovinInterstitial;
    Preconditions.checkNotNullValue(applovinInterstitial);
    applovinInterstitial.loadAd();

    Preconditions.checkNotNullValue(activity);

    AdManager.helper.launchTargetActivity(activity);
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    Preconditions.checkNotNull(ad, "ad");
  }

  /**
   * A failed load still launches the target activity, the same end as a hidden ad or a display
   * failure.
   */
  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    Preconditions.checkNotNull(adUnitId, "adUnitId");
    Preconditions.checkNotNull(error, "error");

    Preconditions.checkNotNullValue(activity);
    AdManager.helper.launchTargetActivity(activity);
  }

  public final Activity activity;
}
