package app.ads;

import android.content.Context;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class RtbAdLoaderAdapter implements AdLoader {

    public final Context context;
    public final AdComponentFactory factory;

    public RtbAdLoaderAdapter(Context context, AdComponentFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public final Object createAd(AdRequest2 adData, AdConfig adSource, AdapterHolder adapter)
            throws AdLoadException, AdException {
        AdapterBridge bridge = new AdapterBridge(adSource, (BannerAdListener) adapter.adapter, false);
        AdComponent component = this.factory.create(new RequestModule(adData, adSource, adapter.name), new AdListenerModule(bridge, null));
        bridge.delegate = component.delegate();
        ((AdResponseHolder) adapter.listener).setCallback(component.callback());
        return component.ad();
    }

    @Override
    public final void loadAd(AdRequest2 adData, AdConfig adSource, AdapterHolder adapter) throws AdLoadException {
        try {
            ((BannerAdListener) adapter.adapter).applySetting(adSource.adapterSetting);
            ((BannerAdListener) adapter.adapter).renderAd(
                    adSource.adResponse, adSource.serverParameters.toString(), ((AdTargeting) adData.requestData.targeting).requestParcel, new ObjectWrapper<>(this.context), new BannerLoadCallbackAdapter(adapter), (MediationAdapterListener) adapter.listener);
        } catch (RemoteException e) {
            throw new AdLoadException(e);
        }
    }
}
