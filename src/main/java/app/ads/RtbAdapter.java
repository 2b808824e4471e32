package app.ads;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

/**
 * The adapter side of an RTB AdapterHolder, called across its binder. It takes its setting, then
 * renders the ad of a bid response.
 */
public interface RtbAdapter {
    void applySetting(Object setting) throws RemoteException;

    void renderAd(String adResponse, String serverParameters, AdRequestParcel request, ObjectWrapper<?> context,
            RemoteListenerStub callback, MediationAdapterListener listener) throws RemoteException;

    void loadBannerAd(String adResponse, String serverParameters, AdRequestParcel request, ObjectWrapper<?> context,
            BannerLoadCallback callback, MediationAdapterListener listener, AdSizeInfo size) throws RemoteException;

    void loadInterscrollerAd(String adResponse, String serverParameters, AdRequestParcel request, ObjectWrapper<?> context,
            BannerLoadCallback callback, MediationAdapterListener listener, AdSizeInfo size) throws RemoteException;
}
