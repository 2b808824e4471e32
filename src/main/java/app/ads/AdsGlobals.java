package app.ads;

/**
 * Process-wide state of the ads code.
 */
public final class AdsGlobals {
    public static final AdsGlobals instance = new AdsGlobals();

    public final AdFlags flags = new AdFlags();
}
