/*
 * Loads a banner or interscroller ad through a remote mediation adapter, then turns the loaded
 * adapter into an ad object. loadAd chooses a size and calls either loadInterscrollerAd or
 * loadBannerAd. createAd runs afterwards and, using the same flag and config test, fetches the
 * view from the matching adapter call. That view is passed to adLoaderFactory and attached to the
 * loaded ad, and the ad's listener callbacks run on executor. Remote failures are wrapped in
 * AdLoadException.
 */
package app.ads;

import com.google.common.util.concurrent.Futures;

import dynamic.ObjectWrapper;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.zza;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class BannerAdLoader implements AdLoader {
    public final Context context;
    public final AdLoaderFactory adLoaderFactory;
    public final Executor executor;

    public BannerAdLoader(Context context, AdLoaderFactory adLoaderFactory, Executor executor) {
        this.context = context;
        this.adLoaderFactory = adLoaderFactory;
        this.executor = executor;
    }

    @Override
    public final void loadAd(AdRequestResponse request, AdConfig adConfig, AdapterHolder holder) throws AdLoadException {
        // The targeting params decide the size only in the fluid and interscroller cases;
        // otherwise the size comes from the config.
        AdSizeInfo adParams = ((AdTargeting) request.requestData.targeting).params;

        AdSizeInfo adSize;
        // A fluid request takes precedence over the interscroller test, so it keeps its own size
        // even when the config marks interscroller.
        if (adParams.fluid) {
            var fluidSize = zza.zzd(adParams.width, adParams.height);
            adSize = new AdSizeInfo(context, fluidSize);
        } else {
            if (AdsSettings.instance.flagStore.get(Flags.INTERSCROLLER_ENABLED) && adConfig.interscroller) {
                var interscrollerSize = zza.zze(adParams.width, adParams.height);
                adSize = new AdSizeInfo(context, interscrollerSize);
            } else {
                // The default path builds the size from the config's list of sizes instead of the
                // requested width and height.
                adSize = AdSizeFactory.createSize(context, adConfig.sizes);
            }

        }

        // Same test as the size choice above, so an interscroller size is always paired with
        // loadInterscrollerAd.
        if (AdsSettings.instance.flagStore.get(Flags.INTERSCROLLER_ENABLED) && adConfig.interscroller) {
            BannerAdWrapper bannerAdAdapter = (BannerAdWrapper) holder.adapter;
            var requestParcel = ((AdTargeting) request.requestData.targeting).requestParcel;
            String adId = adConfig.adId.toString();
            String extras = zzby.zzl(adConfig.extras);
            MediationAdapterListener callback = (MediationAdapterListener) holder.listener;
            // This check sits outside the try, so a missing adapter throws NullPointerException
            // directly rather than AdLoadException.
            Objects.requireNonNull(bannerAdAdapter);
            try {
                bannerAdAdapter.remoteAdapter.loadInterscrollerAd(
                        new ObjectWrapper<>(context),
                        adSize,
                        requestParcel,
                        adId,
                        extras,
                        callback
                );
            } catch (Throwable e) {
                // Catching Throwable means runtime errors from the adapter also surface as
                // AdLoadException.
                throw new AdLoadException(e);
            }

        } else {
            BannerAdWrapper bannerAdAdapter = (BannerAdWrapper) holder.adapter;
            var requestParcel = ((AdTargeting) request.requestData.targeting).requestParcel;
            String adId = adConfig.adId.toString();
            String extras = zzby.zzl(adConfig.extras);
            MediationAdapterListener callback = (MediationAdapterListener) holder.listener;
            Objects.requireNonNull(bannerAdAdapter);
            try {
                bannerAdAdapter.remoteAdapter.loadBannerAd(
                        new ObjectWrapper<>(context),
                        adSize,
                        requestParcel,
                        adId,
                        extras,
                        callback
                );
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
        }
    }

    @Override
    public final Object createAd(AdRequestResponse adRequest, AdConfig config, AdapterHolder holder) throws AdLoadException, AdException {
        View view;
        // This must repeat the test from loadAd, so the view is fetched from the same kind of ad
        // that was loaded.
        if (AdsSettings.instance.flagStore.get(Flags.INTERSCROLLER_ENABLED) && config.interscroller) {
            BannerAdWrapper bannerAdAdapter = (BannerAdWrapper) holder.adapter;
            Objects.requireNonNull(bannerAdAdapter);
            InterscrollerAd interscrollerAd;
            try {
                interscrollerAd = bannerAdAdapter.remoteAdapter.getInterscrollerAd();
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
            // Null here means the adapter reports no ad even though loading finished; it is logged
            // and treated as a load failure.
            if (interscrollerAd == null) {
                AdLog.error("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new AdLoadException(new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
            }

            boolean isInterscroller;
            try {
                view = (View) ObjectWrapper.unwrap(interscrollerAd.getView());
                isInterscroller = interscrollerAd.isInterscroller();
            } catch (RemoteException e) {
                throw new AdLoadException(e);
            }

            // A null view counts as a failed load rather than being passed on to the factory.
            if (view == null) {
                throw new AdLoadException(new Exception("BannerAdapterWrapper interscrollerView should not be null"));
            }

            if (isInterscroller) {
                try {
                    // The function runs on the UI thread executor, and get() blocks the current
                    // thread until it returns; an exception inside it arrives as
                    // ExecutionException and is wrapped.
                    view = Futures.transform(Futures.immediateFuture(null), new InterscrollerViewFunction(this, view, config), AdExecutors.UI_THREAD).get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AdLoadException(e);
                }
            }
        } else {
            BannerAdWrapper bannerAdAdapter = (BannerAdWrapper) holder.adapter;
            Objects.requireNonNull(bannerAdAdapter);
            try {
                view = (View) ObjectWrapper.unwrap(bannerAdAdapter.remoteAdapter.getView());
            } catch (Throwable e) {
                throw new AdLoadException(e);
            }
        }

        // Only the first configured size is passed, so an empty sizes list fails here with an
        // exception.
        LoadedAd loadedAd = this.adLoaderFactory.create(
                new RequestModule(adRequest, config, holder.name),
                new AdViewParams(
                        view, null,
                        new AdListenerProxy((BannerAdWrapper) holder.adapter, 5),
                        config.sizes.get(0)
                )
        );

        // The same view that was passed into the factory is attached to the loaded ad's view.
        loadedAd.getAdView().attach(view);
        // Ad events from the loaded ad are delivered to the adapter wrapper through executor.
        loadedAd.getAdListener().setCallback(new AdCallbackAdapter((BannerAdWrapper) holder.adapter), executor);
        ((AdResponseHolder) holder.listener).setAd(loadedAd.getResponse());
        return loadedAd.getAdObject();
    }
}
