/*
 * Bundles the eight parts of one ad session (request info, config, events, cache, processor,
 * tracker, monitor and listeners) into final fields set once.
 */
package app.ads;

/**
 * The state of one ad session.
 */
public final class AdSessionState {
    public final AdRequestInfo requestInfo;
    public final AdConfig config;
    public final AdSessionEvents events;
    public final AdSessionCache cache;
    public final AdSessionProcessor processor;
    public final AdSessionTracker tracker;
    public final AdSessionMonitor monitor;
    public final AdSessionListeners listeners;

    /**
     * Stores each argument as given, with no null checks or copies, so callers share the same
     * objects.
     */
    public AdSessionState(AdRequestInfo requestInfo, AdConfig config, AdSessionEvents events, AdSessionCache cache,
            AdSessionProcessor processor, AdSessionTracker tracker, AdSessionMonitor monitor,
            AdSessionListeners listeners) {
        this.requestInfo = requestInfo;
        this.config = config;
        this.events = events;
        this.cache = cache;
        this.processor = processor;
        this.tracker = tracker;
        this.monitor = monitor;
        this.listeners = listeners;
    }
}
