package app.ads;

/**
 * The reward events of an ad.
 */
public interface RewardSource {
}
