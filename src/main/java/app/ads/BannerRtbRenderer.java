/*
 * Loads a banner from a bidding adapter and then turns the loaded result into an ad object. loadAd
 * applies the adapter setting and asks for either an interscroller or a plain banner, passing a
 * BannerLoadCallback that holds this renderer. createAd later reads the view or adapter field, so
 * the matching one has to be set before createAd runs. Both methods use the same flag-and-config
 * check, so they always take the same branch for one config.
 */
package app.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dynamic.ObjectWrapper;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

public final class BannerRtbRenderer implements AdLoader
{
    public final AdLoaderFactory delegate;
    /**
     * The view used for plain banners, read by createAd when the interscroller path is off.
     */
    public View view;
    public final Context context;
    /**
     * Read only on the interscroller path, to get the view and whether the adapter wants the
     * effect delegated.
     */
    public InterscrollerAd adapter;

    @Override
    public final Object createAd(AdRequestResponse request, final AdConfig adConfig, final AdapterHolder adapterHolder)
            throws AdLoadException, AdException
    {

        View interscrollerView;
        // The interscroller path needs both the global flag and the per-config interscroller
        // setting; either one false falls back to the plain view.
        if (AdsSettings.instance.flagStore.get(Flags.INTERSCROLLER_ENABLED)
                && adConfig.interscroller)
        {
            boolean delegateEffect;
            try
            {
                // Both remote calls can throw RemoteException, and each is rethrown as
                // AdLoadException.
                interscrollerView = (View) ObjectWrapper.unwrap(adapter.getView());
                delegateEffect = adapter.shouldDelegateInterscrollerEffect();
            }
            catch (RemoteException e)
            {
                throw new AdLoadException(e);
            }

            // A null view from the adapter stops the load here instead of failing later, when the
            // view is attached.
            if (interscrollerView == null)
            {
                throw new AdLoadException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }

            if (delegateEffect)
            {
                // Transforming an already-completed future runs InterscrollerViewFunction on the
                // UI-thread executor, which produces the view with the effect applied.
                ListenableFuture<View> future = Futures.transform(
                        Futures.immediateFuture(null),
                        new InterscrollerViewFunction(this, interscrollerView, adConfig),
                        AdExecutors.UI_THREAD);
                try
                {
                    // get() blocks until the UI-thread step finishes, so createAd must be called
                    // off the UI thread. A failure in that step becomes AdLoadException.
                    interscrollerView = future.get();
                }
                catch (InterruptedException | ExecutionException e)
                {
                    throw new AdLoadException(e);
                }
            }
        }
        else
        {
            interscrollerView = view;
        }

        // Only the first configured size is used, so adConfig.sizes must not be empty.
        final LoadedAd loadedAd = delegate.create(
                new RequestModule(request, adConfig, adapterHolder.name),
                new AdViewParams(interscrollerView, null, new AdListenerProxy(adapterHolder, 6), adConfig.sizes.get(0)));

        // Attaches the chosen view, either the interscroller view or the plain view, to the loaded
        // ad's view.
        loadedAd.getAdView().attach(interscrollerView);

        ((AdResponseHolder) adapterHolder.listener).setAd(loadedAd.getResponse());

        // The listener has just been given the response, so it can read it before the ad object
        // reaches the caller.
        return loadedAd.getAdObject();
    }

    @Override
    public final void loadAd(AdRequestResponse request, final AdConfig adConfig, final AdapterHolder adapterHolder)
            throws AdLoadException {
        try {
            ((RtbAdapter) adapterHolder.adapter).applySetting(adConfig.adapterSetting);
            // Same check as in createAd, so the kind of load requested matches the branch createAd
            // will later take.
            if (AdsSettings.instance.flagStore.get(Flags.INTERSCROLLER_ENABLED)
                    && adConfig.interscroller)
            {
                ((RtbAdapter) adapterHolder.adapter).loadInterscrollerAd(
                        adConfig.adResponse,
                        adConfig.serverParameters.toString(),
                        ((AdTargeting) request.requestData.targeting).requestParcel,
                        new ObjectWrapper<>(context),
                        new BannerLoadCallback(this, adapterHolder),
                        (MediationAdapterListener) adapterHolder.listener,
                        ((AdTargeting) request.requestData.targeting).adSize);
                // Returning here ensures only one of the two load calls is made.
                return;
            }

            ((RtbAdapter) adapterHolder.adapter).loadBannerAd(
                    adConfig.adResponse,
                    adConfig.serverParameters.toString(),
                    ((AdTargeting) request.requestData.targeting).requestParcel,
                    new ObjectWrapper<>(context),
                    new BannerLoadCallback(this, adapterHolder),
                    (MediationAdapterListener) adapterHolder.listener,
                    ((AdTargeting) request.requestData.targeting).adSize);

        }
        catch (RemoteException e)
        {
            // Remote failures from either load call reach the caller as AdLoadException.
            throw new AdLoadException(e);
        }
    }

    /**
     * view and adapter start out null and are read by createAd only after a load has set them.
     */
    public BannerRtbRenderer(Context context, AdLoaderFactory delegate)
    {
        this.context = context;
        this.delegate = delegate;
    }
}
