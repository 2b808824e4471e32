package app.ads;

/**
 * Makes the component of an RTB adapter's ad.
 */
public interface AdComponentFactory {
    AdComponent create(RequestModule request, AdListenerModule listenerModule);
}
