package app.ads;

/**
 * The size of an ad handed to an ad manager.
 */
public final class AdSizeParcel {
}
