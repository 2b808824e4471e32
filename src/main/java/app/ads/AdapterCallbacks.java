/*
 * Bundles the load, impression, click and reward event sources into one holder of final fields, so
 * they reach an adapter's listener together.
 */
package app.ads;

/**
 * The event sources an adapter's listener reports to.
 */
public final class AdapterCallbacks {
    public final LoadSource loadSource;
    public final ImpressionSource impressionSource;
    public final ClickSource clickSource;
    public final RewardSource rewardSource;

    public AdapterCallbacks(LoadSource loadSource, ImpressionSource impressionSource, ClickSource clickSource,
            RewardSource rewardSource) {
        this.loadSource = loadSource;
        this.impressionSource = impressionSource;
        this.clickSource = clickSource;
        this.rewardSource = rewardSource;
    }
}
