package app.ads;

/**
 * The outcome of an ad load: the request and its ad, or the error that took the ad's place.
 */
public final class AdResult<R, AdT> {
    public final R request;
    public final AdT ad;
    public final Throwable error;

    public AdResult(R request, AdT ad, Throwable error) {
        this.request = request;
        this.ad = ad;
        this.error = error;
    }
}
