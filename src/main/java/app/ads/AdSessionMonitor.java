package app.ads;

/**
 * The monitor of an ad session.
 */
public final class AdSessionMonitor {
}
