package app.ads;

/**
 * The tracker of an ad session.
 */
public final class AdSessionTracker {
}
