/*
 * Marks the given RewardState with state 2 when AdMob reports that the user earned the reward;
 * RewardedFullScreenCallback reads a RewardState's state when its ad is dismissed.
 */
package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import common.Preconditions;
import common.RewardState;

public final class RewardEarnedListener implements OnUserEarnedRewardListener
{
  public RewardEarnedListener(RewardState rewardState) {
    this.rewardState = rewardState;
  }

  @Override
  public final void onUserEarnedReward(RewardItem item) {
    Preconditions.checkNotNull(rewardState, "$count");
    rewardState.state = 2;
  }

  public final RewardState rewardState;
}
