package app.ads;

/**
 * Writes each sample to one track and stamps it with the timestamp adjuster's time. The track
 * format is updated whenever the adjuster's offset changes.
 */
public final class ExoTrackOutput
        implements
        SampleSink {

    public TrackFormat format;
    public TimestampAdjuster timestampAdjuster;

    public TrackOutput trackOutput;

    public ExoTrackOutput(
            String type) {
        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
        formatBuilder.type = type;
        format = new TrackFormat(formatBuilder);
    }

    @Override
    public void writeSample(ParsableBuffer sample) {
        // The timestamp adjuster is set only by initialize, so writeSample must not run before it.
        CryptoUtil.requireNonNull(this.timestampAdjuster);

        TimestampAdjuster currentAdjuster = this.timestampAdjuster;
        long sampleTimeUs;
        // Locking the adjuster keeps lastTimeUs and offsetUs consistent with each other while the
        // sample time is derived.
        synchronized (currentAdjuster) {
            long lastTimeUs = currentAdjuster.lastTimeUs;
            // For example, lastTimeUs 1000 with offsetUs 500 gives 1500. When lastTimeUs is unset,
            // the adjuster's first time is used instead.
            sampleTimeUs = lastTimeUs != -9223372036854775807L
                    ? lastTimeUs + currentAdjuster.offsetUs
                    : currentAdjuster.getFirstTimeUs();
        }
        long offsetUs = this.timestampAdjuster.getOffsetUs();

        // -9223372036854775807L marks an unset time.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat currentFormat = this.format;
            // A new format is built and pushed only when the offset differs, so repeated samples
            // with the same offset leave the format alone.
            if (offsetUs != currentFormat.offsetUs) {
                TrackFormatBuilder builder = new TrackFormatBuilder(currentFormat);
                builder.offsetUs = offsetUs;
                TrackFormat updatedFormat = this.format = new TrackFormat(builder);
                trackOutput.setFormat(updatedFormat);
            }

            // This is the count of unread bytes; position 10 and limit 110 give 100.
            int size = sample.limit - sample.position;

            // Write sample data.
            trackOutput.writeData(sample, size);

            // Commit metadata.
            trackOutput.commitSample(
                    sampleTimeUs,
                    1, /* flags */
                    size, /* size */
                    0, /* offset */
                    null /* cryptoData */);
        }
    }

    @Override
    public void initialize(TimestampAdjuster timestampAdjuster, TrackFactory trackFactory, TrackIdGenerator trackIdGenerator) {
        this.timestampAdjuster = timestampAdjuster;

        trackIdGenerator.generateNewId();

        // The format is set right after the track is created, so it precedes any sample written to
        // it.
        trackOutput = trackFactory.createTrack(trackIdGenerator.getTrackId(), 5);
        trackOutput.setFormat(format);
    }
}
