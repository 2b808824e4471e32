package app.ads;

/**
 * The load events of an ad.
 */
public interface LoadSource {
}
