package app.ads;

/**
 * The format of a track: its sample type and the offset added to its timestamps.
 */
public final class AdManifestTimer {
    public final String type;
    public final long offsetUs;

    public AdManifestTimer(AdConfigBuilder builder) {
        this.type = builder.type;
        this.offsetUs = builder.offsetUs;
    }
}
