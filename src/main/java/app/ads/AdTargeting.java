package app.ads;

/**
 * The targeting of a request: the request parcel and the size it asks for.
 */
public final class AdTargeting {
    public final AdRequestParcel requestParcel;
    public final AdSizeInfo params;
    public final AdSizeInfo adSize;

    public AdTargeting(AdRequestParcel requestParcel, AdSizeInfo size) {
        this.requestParcel = requestParcel;
        this.params = size;
        this.adSize = size;
    }
}
