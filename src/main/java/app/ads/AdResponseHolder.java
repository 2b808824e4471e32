package app.ads;

/**
 * Receives the load events of a banner adapter.
 */
public interface AdResponseHolder extends AdapterListener {
    void onAdLoaded(ResponseParcel response);

    void onAdFinished();

    void onAdFailed(int errorCode, String errorMessage);

    // Keeps the ad that was made from the adapter's load.
    void setAd(Object ad);

    // Keeps the callback of that ad, to which later adapter events go.
    void setCallback(Object callback);
}
