package app.ads;

/**
 * A loaded ad.
 */
public interface AdBase {
}
