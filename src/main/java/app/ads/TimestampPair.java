/*
 * A clock with first and last timestamps that both start at -1, which marks "not yet recorded".
 */
package app.ads;

public final class TimestampPair
{
    public final TimestampSource clock;
    public long firstTimestamp;
    public long lastTimestamp;
    public TimestampPair(TimestampSource clock)
    {
        this.clock = clock;
        firstTimestamp = -1L;
        lastTimestamp = -1L;
    }
}
