package app.ads;

/**
 * Makes the component of a web view ad.
 */
public interface AdComponentProvider {
    AdComponent createComponent(RequestModule request, ViewModule viewModule, AdFormat format);
}
