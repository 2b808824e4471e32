package app.ads;

/**
 * Receives how long an ad source took to answer; error is null when it loaded.
 */
public interface AdEventReporter {
    void reportLatency(String adSourceId, long latencyMillis, Throwable error);
}
