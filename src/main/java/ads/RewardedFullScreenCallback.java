/*
 * Full-screen callback for an AdMob rewarded ad: on dismissal it requests the next rewarded ad and
 * reports to callback, and on show it displays a short toast. Its reading of rewardState differs
 * from RewardedAdListener: here state 1 reports 0, and any other state, including the 2 set by
 * RewardEarnedListener, reports 1.
 */
package ads;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import common.Preconditions;
import common.RewardState;

public final class RewardedFullScreenCallback extends FullScreenContentCallback
{
  public RewardedFullScreenCallback(
      Activity activity,
      RewardState rewardState,
      AdManagerLoadListener callback
  ) {
    this.activity = activity;
    this.rewardState = rewardState;
    this.callback = callback;
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    Preconditions.checkNotNull(adError, "adError");
    super.onAdFailedToShowFullScreenContent(adError);
    // No ad could be shown: reported as showRewardedAd reports it.
    callback.onResult(1, "");
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    super.onAdDismissedFullScreenContent();

    Preconditions.checkNotNull(activity, "activity");
    // Load errors are swallowed so the result below is still reported, and loading is skipped
    // while the activity is finishing.
    try {
      System.out.println("ads working");
      AdRequest adRequest = new AdRequest.Builder().build();

      if (!activity.isFinishing()) {
        RewardedAd.load(activity, AdManager.admobRewardedAdUnitId, adRequest, new AdManager.AdHelper.RewardedLoadCallback());
      }
    } catch (Exception e) {
    }

    if (rewardState.state == 1) {
      callback.onResult(0, "");
    } else {
      callback.onResult(1, "");
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    super.onAdShowedFullScreenContent();

    Toast.makeText(activity, "Watch the full video to unlock the Level Mod!", Toast.LENGTH_SHORT).show();
  }

  public final Activity activity;
  public final RewardState rewardState;
  public final AdManagerLoadListener callback;
}
