package app.ads;

/**
 * The processor of an ad session.
 */
public final class AdSessionProcessor {
}
