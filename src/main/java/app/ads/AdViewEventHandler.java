package app.ads;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * Handles the events of an ad's web view, for the component that is set in its future.
 */
public final class AdViewEventHandler {
    public final Executor executor;
    public final SettableFuture<AdComponent> component;
    public final AdConfig config;
    public final AdWebView webView;
    public final HostContext context;
    public final boolean enabled;
    public final Long timeout;

    public AdViewEventHandler(Executor executor, SettableFuture<AdComponent> component, AdConfig config, AdWebView webView,
            HostContext context, boolean enabled, Long timeout) {
        this.executor = executor;
        this.component = component;
        this.config = config;
        this.webView = webView;
        this.context = context;
        this.enabled = enabled;
        this.timeout = timeout;
    }
}
