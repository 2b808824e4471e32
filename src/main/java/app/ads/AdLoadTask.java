/*
 * Builds an ad web view for a request and turns its load into a future result. apply creates the
 * view, wires a component around it, binds it, then chains on the view's load. The AsyncFunction
 * input is ignored.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Objects;

public final class AdLoadTask implements AsyncFunction {
    public final AdViewFactory viewFactory;
    public final AdConfig config;
    public final AdRequestResponse request;
    public final AdSignals signals;

    public AdLoadTask(AdViewFactory viewFactory, AdConfig config, AdRequestResponse request, AdSignals signals) {
        this.viewFactory = viewFactory;
        this.config = config;
        this.request = request;
        this.signals = signals;
    }

    @Override
    public final ListenableFuture apply(Object input) throws AdViewCreationException {
        AdWebView adWebView = viewFactory.builder.build(viewFactory.context.hostContext, config, (ResponseData) request.responseInfo.responseData);
        ((AdWebViewImpl) adWebView).setLayoutFlag(config.layoutFlag);
        Objects.requireNonNull(signals);
        // The event handler is given this future before the component exists; it is completed only
        // after binding, a few lines below.
        SettableFuture<AdComponent> settableResult = SettableFuture.create();
        AdComponent component = viewFactory.componentProvider.createComponent(new RequestModule(request, config, null), new ViewModule(new AdViewEventHandler(viewFactory.executor, settableResult, config, adWebView, viewFactory.context,
                viewFactory.enabled, viewFactory.timeout), adWebView), new AdFormat(config.adType));
        // The timeout is passed only when the factory is enabled, otherwise null.
        component.getViewBinder().bind(adWebView, false, viewFactory.enabled ? viewFactory.timeout : null);
        settableResult.set(component);
        // Guava runs this listener when the component's load future completes, whether it succeeds
        // or fails, and always on the UI thread.
        component.getLoadFuture().addListener(new ViewReleaseRunnable(adWebView), AdExecutors.UI_THREAD);
        component.getViewBinder();
        final SizeSpec sizeSpec = config.sizeSpec;
        // Waits for the view to load at the configured width and height, then maps that on the
        // background executor into the final result.
        return Futures.transform(AdViewLoader.awaitLoad(adWebView, sizeSpec.width, sizeSpec.height),
                new LoadedAdTransform(adWebView, config, component), viewFactory.backgroundExecutor);
    }
}
