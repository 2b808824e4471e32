package app.ads;

/**
 * A request with the config it is served with and the adapter's name, if any.
 */
public final class RequestModule {
    public final AdRequestResponse request;
    public final AdConfig config;
    public final String adapterName;

    public RequestModule(AdRequestResponse request, AdConfig config, String adapterName) {
        this.request = request;
        this.config = config;
        this.adapterName = adapterName;
    }
}
