/*
 * A Guava Function that ignores its input and returns the stored component's ad. The result
 * depends only on that component at the moment apply runs.
 */
package app.ads;

import com.google.common.base.Function;

/**
 * Gives the component's ad once its web view has loaded.
 */
public final class LoadedAdTransform implements Function<Object, Object> {
    public final AdWebView webView;
    public final AdConfig config;
    public final AdComponent component;

    public LoadedAdTransform(AdWebView webView, AdConfig config, AdComponent component) {
        this.webView = webView;
        this.config = config;
        this.component = component;
    }

    @Override
    public Object apply(Object loaded) {
        return component.ad();
    }
}
