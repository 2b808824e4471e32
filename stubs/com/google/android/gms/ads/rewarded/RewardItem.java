// Stand-in for the Google Mobile Ads SDK: the reward earned.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
