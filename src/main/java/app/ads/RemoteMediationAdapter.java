/*
 * Operations a mediation adapter exposes across its binder; every call may throw RemoteException.
 * initialize reports success or failure to a RemoteAdListener, while banner and interscroller
 * loads report to a MediationAdapterListener. After an interscroller load, getInterscrollerAd and
 * getView return the results as objects, wrapped where needed, so they can cross the binder.
 */
package app.ads;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

/**
 * A mediation adapter, called across the adapter's binder.
 */
public interface RemoteMediationAdapter {
    boolean isInitialized() throws RemoteException;

    void initialize(ObjectWrapper<?> context, AdRequestParcel request, RemoteAdListener listener, String serverParameters)
            throws RemoteException;

    void loadAd(AdRequestParcel request, String serverParameters) throws RemoteException;

    void loadBannerAd(ObjectWrapper<?> context, AdSizeInfo size, AdRequestParcel request, String adId, String extras,
            MediationAdapterListener listener) throws RemoteException;

    void loadInterscrollerAd(ObjectWrapper<?> context, AdSizeInfo size, AdRequestParcel request, String adId, String extras,
            MediationAdapterListener listener) throws RemoteException;

    InterscrollerAd getInterscrollerAd() throws RemoteException;

    ObjectWrapper<?> getView() throws RemoteException;
}
