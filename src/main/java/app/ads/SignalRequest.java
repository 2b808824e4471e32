package app.ads;

/** A signal request for an ad unit, and the store of configs it reads. */
public final class SignalRequest {
    public final AdConfigStore configStore;
    public final AdRequestInfo requestInfo;
    public final String adUnitId;

    public SignalRequest(AdConfigStore configStore, AdRequestInfo requestInfo, String adUnitId) {
        this.configStore = configStore;
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
    }
}
