package app.ads;

/**
 * Loads an ad through a mediation adapter: loadAd starts the adapter's load, createAd makes the ad
 * once the adapter has loaded.
 */
public interface AdLoader {
    void loadAd(AdRequestResponse request, AdConfig config, AdapterHolder holder) throws AdLoadException;

    Object createAd(AdRequestResponse request, AdConfig config, AdapterHolder holder) throws AdLoadException, AdException;
}
