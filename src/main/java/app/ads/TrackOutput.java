package app.ads;

/**
 * One output track: its format, then each sample's bytes and their metadata.
 */
public interface TrackOutput {
    void setFormat(TrackFormat format);

    void writeData(ParsableBuffer data, int length);

    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
