package app.ads;

public final class ConfigHolder {
    public final AdManifestTimer manifestTimer;
    public final AdConfigType type;

    public ConfigHolder(AdManifestTimer manifestTimer) {
        // Every holder gets the shared default config type; only the timer varies between holders.
        this.manifestTimer = manifestTimer;
        this.type = DefaultAdConfigType.INSTANCE;
    }
}
