package app.ads;

/**
 * Makes the loaded banner ad of a request around its view.
 */
public interface AdLoaderFactory {
    LoadedAd create(RequestModule request, AdViewParams params);
}
