package app.ads;

/**
 * The cache of an ad session.
 */
public final class AdSessionCache {
}
