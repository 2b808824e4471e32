package app.ads;

import android.view.View;

import java.util.Objects;

public final class AdLoadTask implements AsyncTransform {
    public final AdViewFactory viewFactory;
    public final AdConfig config;
    public final AdRequest2 request;
    public final AdSignals signals;

    public AdLoadTask(AdViewFactory viewFactory, AdConfig adConfig, AdRequest2 adRequest2, AdSignals adSignals) {
        this.viewFactory = viewFactory;
        this.config = adConfig;
        this.request = adRequest2;
        this.signals = adSignals;
    }

    @Override
    public final FutureResult apply(Object obj) throws AdViewCreationException {
        AdViewFactory adViewFactory = this.viewFactory;
        AdConfig adConfig = this.config;
        AdRequest2 adRequest2 = this.request;
        final AdSignals adSignals = this.signals;
        AdWebView adWebView = adViewFactory.builder.build(adViewFactory.context.hostContext, adConfig, (ResponseData) adRequest2.serverResponse.responseData);
        ((AdWebViewImpl) adWebView).setLayoutFlag(adConfig.layoutFlag);
        View view = (View) adWebView;
        Objects.requireNonNull(adSignals);
        SettableResult<AdComponent> settableResult = new SettableResult<>();
        AdComponent every = adViewFactory.componentProvider.createComponent(new RequestModule(adRequest2, adConfig, null), new ViewModule(new AdViewEventHandler(adViewFactory.executor, settableResult, adConfig, adWebView, adViewFactory.context,
                adViewFactory.enabled, adViewFactory.timeout), adWebView), new AdFormat(adConfig.adType));
        every.getViewBinder().bind(adWebView, false, adViewFactory.enabled ? adViewFactory.timeout : null);
        settableResult.set(every);
        every.getLoadFuture().addListener(new ViewReleaseRunnable(adWebView), AdExecutors.uiExecutor);
        every.getViewBinder();
        final SizeSpec sizeSpec = adConfig.sizeSpec;
        return FutureUtils.transform(AdViewLoader.awaitLoad(adWebView, sizeSpec.width, sizeSpec.height),
                new LoadedAdTransform(adWebView, adConfig, every), adViewFactory.backgroundExecutor);
    }
}
