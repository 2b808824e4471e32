package app.ads;

/**
 * The impression events of an ad.
 */
public interface ImpressionSource {
}
