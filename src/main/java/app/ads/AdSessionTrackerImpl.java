package app.ads;

/**
 * Makes a new tracker for each session.
 */
public final class AdSessionTrackerImpl implements ValueProvider<AdSessionTracker> {
    @Override
    public AdSessionTracker get() {
        return new AdSessionTracker();
    }
}
