package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import android.view.View;

import java.util.Objects;

public final class AdLoadTask implements AsyncFunction {
    public final AdViewFactory viewFactory;
    public final AdConfig config;
    public final AdRequestResponse request;
    public final AdSignals signals;

    public AdLoadTask(AdViewFactory viewFactory, AdConfig adConfig, AdRequestResponse request, AdSignals adSignals) {
        this.viewFactory = viewFactory;
        this.config = adConfig;
        this.request = request;
        this.signals = adSignals;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AdViewCreationException {
        AdViewFactory adViewFactory = this.viewFactory;
        AdConfig adConfig = this.config;
        AdRequestResponse request = this.request;
        final AdSignals adSignals = this.signals;
        AdWebView adWebView = adViewFactory.builder.build(adViewFactory.context.hostContext, adConfig, (ResponseData) request.responseInfo.responseData);
        ((AdWebViewImpl) adWebView).setLayoutFlag(adConfig.layoutFlag);
        View view = (View) adWebView;
        Objects.requireNonNull(adSignals);
        SettableFuture<AdComponent> settableResult = SettableFuture.create();
        AdComponent every = adViewFactory.componentProvider.createComponent(new RequestModule(request, adConfig, null), new ViewModule(new AdViewEventHandler(adViewFactory.executor, settableResult, adConfig, adWebView, adViewFactory.context,
                adViewFactory.enabled, adViewFactory.timeout), adWebView), new AdFormat(adConfig.adType));
        every.getViewBinder().bind(adWebView, false, adViewFactory.enabled ? adViewFactory.timeout : null);
        settableResult.set(every);
        every.getLoadFuture().addListener(new ViewReleaseRunnable(adWebView), AdExecutors.UI_THREAD);
        every.getViewBinder();
        final SizeSpec sizeSpec = adConfig.sizeSpec;
        return Futures.transform(AdViewLoader.awaitLoad(adWebView, sizeSpec.width, sizeSpec.height),
                new LoadedAdTransform(adWebView, adConfig, every), adViewFactory.backgroundExecutor);
    }
}
