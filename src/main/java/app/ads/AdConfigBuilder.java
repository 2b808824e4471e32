package app.ads;

/**
 * Builds an AdManifestTimer: a track's sample type and its timestamp offset.
 */
public final class AdConfigBuilder {
    public String type;
    public long offsetUs = -9223372036854775807L;

    public AdConfigBuilder() {}

    public AdConfigBuilder(AdManifestTimer format) {
        this.type = format.type;
        this.offsetUs = format.offsetUs;
    }
}
