package app.ads;

/**
 * Maps a stream's timestamps onto playback time: the first sample's time, the last unmapped
 * timestamp and the offset added to it, each -9223372036854775807L while unset.
 */
public final class TimestampAdjuster {
    public final long firstTimeUs;
    public long lastTimeUs = -9223372036854775807L;
    public long offsetUs = -9223372036854775807L;

    public TimestampAdjuster(long firstTimeUs) {
        this.firstTimeUs = firstTimeUs;
    }

    public synchronized long getFirstTimeUs() {
        return firstTimeUs;
    }

    public synchronized long getOffsetUs() {
        return offsetUs;
    }
}
