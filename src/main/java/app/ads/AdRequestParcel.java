package app.ads;

/**
 * An ad request as handed to an adapter.
 */
public final class AdRequestParcel {
    public final String adUnitId;

    public AdRequestParcel(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
