package app.ads;

/**
 * The format of an ad, by its type number.
 */
public final class AdFormat {
    public final int adType;

    public AdFormat(int adType) {
        this.adType = adType;
    }
}
