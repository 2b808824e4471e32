package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

/**
 * The listener a mediation adapter reports its load to, across the binder.
 */
public interface MediationAdapterListener extends AdapterListener {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoadWithError(AdError error) throws RemoteException;
}
