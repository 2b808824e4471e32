/*
 * Works against the RtbAdapter kept in an AdapterHolder. loadAd first gives that adapter the
 * config's setting and then asks it to render the bid response. createAd wraps the same adapter in
 * an AdapterBridge and builds a component through the factory. It then links the component back
 * into the bridge and the holder's listener.
 */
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
    public final Object createAd(AdRequestResponse request, AdConfig config, AdapterHolder holder)
            throws AdLoadException, AdException {
        AdapterBridge bridge = new AdapterBridge(config, (RtbAdapter) holder.adapter, false);
        AdComponent component = this.factory.create(new RequestModule(request, config, holder.name), new AdListenerModule(bridge, null));
        // The bridge goes to the factory before the component exists, so its delegate can only be
        // filled in once the factory returns.
        bridge.delegate = component.delegate();
        ((AdResponseHolder) holder.listener).setCallback(component.callback());
        return component.ad();
    }

    @Override
    public final void loadAd(AdRequestResponse request, AdConfig config, AdapterHolder holder) throws AdLoadException {
        try {
            ((RtbAdapter) holder.adapter).applySetting(config.adapterSetting);
            ((RtbAdapter) holder.adapter).renderAd(
                    config.adResponse, config.serverParameters.toString(), ((AdTargeting) request.requestData.targeting).requestParcel, new ObjectWrapper<>(this.context), new BannerLoadCallbackAdapter(holder), (MediationAdapterListener) holder.listener);
        } catch (RemoteException e) {
            // A RemoteException from either binder call comes out as an AdLoadException.
            throw new AdLoadException(e);
        }
    }
}
