package app.ads;

/**
 * The click events of an ad.
 */
public interface ClickSource {
}
