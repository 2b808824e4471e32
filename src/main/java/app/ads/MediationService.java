package app.ads;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What a mediation load needs: its latency tracker, the scheduler of its timeouts and its reporter.
 */
public final class MediationService {
    public final LatencyTracker latencyTracker;
    public final ScheduledExecutorService scheduler;
    public final AdEventReporter reporter;

    public MediationService(LatencyTracker latencyTracker, ScheduledExecutorService scheduler, AdEventReporter reporter) {
        this.latencyTracker = latencyTracker;
        this.scheduler = scheduler;
        this.reporter = reporter;
    }
}
