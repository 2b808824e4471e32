package common;

/**
 * Shared holder of a rewarded ad's state: 1 while no reward is earned, 2 once it is.
 */
public final class RewardState {
  public int state;
}
