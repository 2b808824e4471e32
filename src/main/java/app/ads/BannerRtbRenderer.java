package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

public final class BannerRtbRenderer implements AdLoader
{
    public final AdLoaderFactory delegate;
    public View view;
    public final Context context;
    public InterscrollerAd adapter;

    @Override
    public final Object createAd(AdRequest2 request, final AdConfig adRequest, final AdapterHolder adapterHolder)
            throws AdLoadException, AdException
    {

        View interscrollerView;
        if (ClientApi.INSTANCE.flags.get(Flags.INTERSCROLLER_ENABLED).booleanValue()
                && adRequest.isInterscroller)
        {
            boolean delegateEffect;
            try
            {
                interscrollerView = (View) wrapping.Wrapper.unwrap(adapter.getView());
                delegateEffect = adapter.shouldDelegateInterscrollerEffect();
            }
            catch (RemoteException e)
            {
                throw new AdLoadException(e);
            }

            if (interscrollerView == null)
            {
                throw new AdLoadException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }

            if (delegateEffect)
            {
                AdFuture future = FutureUtil.transform(
                        FutureUtil.immediateFuture(null),
                        new InterscrollerViewTask(this, interscrollerView, adRequest),
                        AdExecutors.UI_THREAD);
                try
                {
                    interscrollerView = (View) ((BaseAdFuture) future).get();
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

        final BannerAdComponent component = delegate.create(
                new AdRequestContext(request, adRequest, adapterHolder.name),
                new BannerViewConfig(interscrollerView, null, new AdapterEventForwarder(adapterHolder, 6), adRequest.adSizes.get(0)));

        component.interscrollerController().setView(interscrollerView);

        ((AdResponseHolder) adapterHolder.listener).setEventSource(component.eventSource());

        return component.getAd();
    }

    @Override
    public final void loadAd(AdRequest2 request, final AdConfig adRequest, final AdapterHolder adapterHolder)
            throws AdLoadException {
        try {
            ((BannerAdListener) adapterHolder.adapter).setAdapterData(adRequest.adapterData);
            if (ClientApi.INSTANCE.flags.get(Flags.INTERSCROLLER_ENABLED).booleanValue()
                    && adRequest.isInterscroller)
            {
                ((BannerAdListener) adapterHolder.adapter).loadInterscrollerAd(
                        adRequest.bidResponse,
                        adRequest.serverParameters.toString(),
                        ((RequestParams) request.requestInfo.params).requestParcel,
                        new wrapping.Wrapper<>(context),
                        new BannerLoadCallback(this, adapterHolder),
                        (MediationAdapterListener) adapterHolder.listener,
                        ((RequestParams) request.requestInfo.params).adSize);
                return;
            }

            ((BannerAdListener) adapterHolder.adapter).loadBannerAd(
                    adRequest.bidResponse,
                    adRequest.serverParameters.toString(),
                    ((RequestParams) request.requestInfo.params).requestParcel,
                    new wrapping.Wrapper<>(context),
                    new BannerLoadCallback(this, adapterHolder),
                    (MediationAdapterListener) adapterHolder.listener,
                    ((RequestParams) request.requestInfo.params).adSize);

        }
        catch (RemoteException e)
        {
            throw new AdLoadException(e);
        }
    }

    public BannerRtbRenderer(Context context, AdLoaderFactory delegate)
    {
        this.context = context;
        this.delegate = delegate;
    }
}
