/*
 * Loads and builds banner ads through the adapter in an AdapterHolder. loadAd loads at once
 * through loadWithAdapter, or, when the adapter is not yet initialized, parks a PendingLoad on the
 * holder's listener and starts initialization with the same request parcel and server parameters.
 * createAd builds a component from the request, config and holder, and hands that component's
 * load, impression, click and reward sources to the listener. The listener is shared state, so
 * every write to it here happens under its own lock.
 */
package app.ads;

import dynamic.ObjectWrapper;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderAdapter implements AdLoader {
    public final Context context;
    public final Executor executor;
    public final RenderResult componentFactory;

    public AdLoaderAdapter(Context context, Executor executor, RenderResult componentFactory) {
        this.context = context;
        this.executor = executor;
        this.componentFactory = componentFactory;
    }

    // Loads through an adapter that is already initialized; failures are only logged.
    public static final void loadWithAdapter(AdRequestResponse adRequest, AdConfig adConfig,
            AdapterHolder<BannerAdWrapper, AdapterListenerProxy> adapterHolder) {
        // Any Exception from the casts, the toString call or a null field lands in the outer
        // catch, and so does the AdLoadException wrapped below. Callers therefore see a log entry,
        // not an exception, for these failures.
        try {
            BannerAdWrapper adapter = adapterHolder.adapter;
            AdRequestParcel requestParcel = ((AdTargeting) adRequest.requestData.targeting).requestParcel;
            String serverParameters = adConfig.serverParameters.toString();
            try {
                adapter.remoteAdapter.loadAd(requestParcel, serverParameters);
                return;
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
        } catch (Exception e) {
            AdLogger.warn("Fail to load ad from adapter " + adapterHolder.name, e);
            return;
        }
    }

    @Override
    public final Object createAd(
            AdRequestResponse adRequest, AdConfig adConfig, AdapterHolder adapterHolder) throws AdLoadException, AdException {
        // The component is built from the request, its config and the adapter name, plus an
        // AdapterModule that wraps the holder with index 2.
        AdComponent component = this.componentFactory.createComponent(
                new RequestModule(adRequest, adConfig, adapterHolder.name),
                new AdapterModule(new IndexedTask(adapterHolder, 2)));
        // Registers an AdCallbackAdapter for the banner adapter with the component's listeners, to
        // run on this.executor.
        component.listeners().addListener(new AdCallbackAdapter((BannerAdWrapper) adapterHolder.adapter), this.executor);
        ClickSource clickSource = component.clickSource();
        ImpressionSource impressionSource = component.impressionSource();
        LoadSource loadSource = component.loadSource();
        RewardSource rewardSource = component.rewardSource();
        AdapterListenerProxy listener = (AdapterListenerProxy) adapterHolder.listener;
        AdapterCallbacks callbacks = new AdapterCallbacks(loadSource, impressionSource, clickSource, rewardSource);
        // Assigned under the listener's lock, the same lock loadAd uses for pendingLoad. It is set
        // before the ad is returned, so the listener already holds this component's sources by the
        // time the caller has the ad.
        synchronized (listener) {
            listener.callbacks = callbacks;
        }
        return component.ad();
    }

    @Override
    public final void loadAd(AdRequestResponse adRequest, AdConfig adConfig, AdapterHolder adapterHolder) throws AdLoadException {
        if (!((BannerAdWrapper) adapterHolder.adapter).isInitialized()) {
            // Not initialized yet: keep the pending load on the listener and initialize with this request.
            PendingLoad pendingLoad = new PendingLoad(this, adRequest, adConfig, adapterHolder);
            AdapterListenerProxy listener = (AdapterListenerProxy) adapterHolder.listener;
            synchronized (listener) {
                // The pending load is stored before initialize is called, so it is already on the
                // listener if the listener is invoked during or after initialize.
                listener.pendingLoad = pendingLoad;
            }
            BannerAdWrapper adapter = (BannerAdWrapper) adapterHolder.adapter;
            Context context = this.context;
            AdRequestParcel requestParcel = ((AdTargeting) adRequest.requestData.targeting).requestParcel;
            // The same listener object also serves as the RemoteAdListener passed to initialize.
            RemoteAdListener remoteListener = (RemoteAdListener) adapterHolder.listener;
            String serverParameters = adConfig.serverParameters.toString();
            try {
                // Unlike loadWithAdapter, a failure here is wrapped in AdLoadException and thrown
                // to the caller instead of being logged.
                adapter.remoteAdapter.initialize(new ObjectWrapper<>(context), requestParcel, remoteListener, serverParameters);
                return;
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
        }
        // An adapter that is already initialized skips the pending step and loads immediately.
        loadWithAdapter(adRequest, adConfig, adapterHolder);
    }
}
