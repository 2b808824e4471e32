package app.ads;

public final class ConfigHolder {
    public final AdManifestTimer manifestTimer;
    public final AdConfigType type;

    public ConfigHolder(AdManifestTimer format) {
        // Every holder gets the shared default config type; only the timer varies between holders.
        DefaultAdConfigType configType = DefaultAdConfigType.INSTANCE;
        this.manifestTimer = format;
        this.type = configType;
    }
}
