package app.ads;

/**
 * Takes the samples of one stream and writes them to the track it creates on initialize.
 */
public interface SampleSink {
    void initialize(TimestampAdjuster timestampAdjuster, TrackFactory trackFactory, TrackIdGenerator trackIdGenerator);

    void writeSample(ParsableBuffer sample);
}
