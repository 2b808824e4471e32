package app.ads;

/**
 * The adapter side of a banner AdapterHolder.
 */
public interface BannerAdListener {
}
