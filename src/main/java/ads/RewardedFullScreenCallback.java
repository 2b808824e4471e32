package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import common.Preconditions;
import common.RewardState;

/**
 * Reloads the next rewarded ad after dismissal and then reports the outcome from the shared
 * RewardState.
 */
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

    Activity currentActivity = activity;
    Preconditions.checkNotNull(currentActivity, "activity");
    // Any exception while building or starting the load is swallowed, so the result callback below
    // still runs.
    try {
      System.out.println((Object) "ads working");
      AdRequest adRequest = new AdRequest.Builder().build();

      // No load is started while the activity is finishing.
      if (!activity.isFinishing()) {
        AdManager.AdHelper.RewardedLoadCallback callback = new AdManager.AdHelper.RewardedLoadCallback();
        RewardedAd.load(currentActivity, AdManager.admobRewardedAdUnitId, adRequest, callback);
      }
    } catch (Exception e) {
    }

    // Only state 1 reports 0; any other value, including 2 set by RewardEarnedListener, reports 1.
    if (rewardState.state == 1) {
      callback.onResult(0, "");
    } else {
      callback.onResult(1, "");
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    super.onAdShowedFullScreenContent();
    Context context = activity;

    Toast.makeText(context, "Watch the full video to unlock the Level Mod!", Toast.LENGTH_SHORT).show();
  }

  public final Activity activity;
  public final RewardState rewardState;
  public final AdManagerLoadListener callback;
}
