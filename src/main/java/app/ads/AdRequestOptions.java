package app.ads;

/**
 * The options of an ad load.
 */
public final class AdRequestOptions {
}
