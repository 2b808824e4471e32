package app.ads;

/**
 * The ad manager used when no real one can be made: it loads nothing.
 */
public final class FallbackAdManager {
}
