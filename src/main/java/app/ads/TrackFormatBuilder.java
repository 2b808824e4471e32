package app.ads;

/**
 * Builds a TrackFormat: a track's sample type and its timestamp offset.
 */
public final class TrackFormatBuilder {
    public String type;
    public long offsetUs = -9223372036854775807L;

    public TrackFormatBuilder() {}

    public TrackFormatBuilder(TrackFormat format) {
        this.type = format.type;
        this.offsetUs = format.offsetUs;
    }
}
