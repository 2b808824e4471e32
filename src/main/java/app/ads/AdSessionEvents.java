package app.ads;

/**
 * The events of an ad session.
 */
public final class AdSessionEvents {
}
