package app.ads;

public final class ConfigHolder {
    public final TrackFormat format;
    public final AdConfigType type;

    public ConfigHolder(TrackFormat format) {
        // Every holder gets the shared default config type; only the format varies between holders.
        this.format = format;
        this.type = DefaultAdConfigType.INSTANCE;
    }
}
