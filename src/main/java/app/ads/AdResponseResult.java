package app.ads;

/**
 * The result of an ad response.
 */
public final class AdResponseResult {
}
