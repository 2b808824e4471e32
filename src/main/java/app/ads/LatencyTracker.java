package app.ads;

/**
 * Times ad source loads with its clock.
 */
public final class LatencyTracker {
    public final Clock clock;

    public LatencyTracker(Clock clock) {
        this.clock = clock;
    }
}
