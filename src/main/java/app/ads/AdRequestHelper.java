package app.ads;

/**
 * Helps the loader it was made for.
 */
public final class AdRequestHelper {
    public final AdRequestLoader loader;

    public AdRequestHelper(AdRequestLoader loader) {
        this.loader = loader;
    }
}
