// Stand-in for AppLovin MAX: the reward earned.
package com.applovin.mediation;

public class MaxReward {
}
