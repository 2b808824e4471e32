package app.ads;

/**
 * One asset of a tracked ad.
 */
public interface AdAsset {
}
