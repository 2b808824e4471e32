package app.ads;

/**
 * The format of a track: its sample type and the offset added to its timestamps.
 */
public final class TrackFormat {
    public final String type;
    public final long offsetUs;

    public TrackFormat(TrackFormatBuilder builder) {
        this.type = builder.type;
        this.offsetUs = builder.offsetUs;
    }
}
