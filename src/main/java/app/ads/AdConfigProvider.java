package app.ads;

/**
 * Gives the config of the session it was made with.
 */
public final class AdConfigProvider implements ValueProvider<AdConfig> {
    public final AdConfig config;

    public AdConfigProvider(AdConfig config) {
        this.config = config;
    }

    public AdConfig create() {
        return config;
    }

    @Override
    public AdConfig get() {
        return create();
    }
}
