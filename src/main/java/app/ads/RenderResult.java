package app.ads;

/**
 * Makes the component of an adapter's ad.
 */
public interface RenderResult {
    AdComponent createComponent(RequestModule request, AdapterModule adapterModule);
}
