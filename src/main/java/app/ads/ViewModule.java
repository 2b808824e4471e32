package app.ads;

/**
 * The web view of an ad component and the handler of its events.
 */
public final class ViewModule {
    public final AdViewEventHandler eventHandler;
    public final AdWebView webView;

    public ViewModule(AdViewEventHandler eventHandler, AdWebView webView) {
        this.eventHandler = eventHandler;
        this.webView = webView;
    }
}
