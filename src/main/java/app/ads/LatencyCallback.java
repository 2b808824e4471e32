/*
 * A Guava FutureCallback for an ad source's load. Whichever way the future completes, it reports
 * to the reporter the time elapsed since startTime, read from the tracker's clock. A failure's
 * throwable is passed along with that time; success passes null.
 */
package app.ads;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Reports the time from the start of an ad source's load to its outcome.
 */
public final class LatencyCallback implements FutureCallback<Object> {
    public final LatencyTracker tracker;
    public final long startTime;
    public final String adSourceId;
    public final AdConfig config;
    public final ResponseState state;
    public final AdEventReporter reporter;
    public final AdRequestResponse request;

    public LatencyCallback(LatencyTracker tracker, long startTime, String adSourceId, AdConfig config,
            ResponseState state, AdEventReporter reporter, AdRequestResponse request) {
        this.tracker = tracker;
        this.startTime = startTime;
        this.adSourceId = adSourceId;
        this.config = config;
        this.state = state;
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        // Elapsed time is the clock's reading minus startTime, so startTime must come from the
        // same clock. For example, start 1000 and now 1250 report 250.
        reporter.reportLatency(adSourceId, tracker.clock.now() - startTime, null);
    }

    @Override
    public void onFailure(Throwable t) {
        reporter.reportLatency(adSourceId, tracker.clock.now() - startTime, t);
    }
}
