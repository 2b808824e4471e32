/*
 * Binder interface that reports how a rewarded ad's load ended: success, a bare error code, or a
 * full error parcel.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Load events of a rewarded ad.
 */
public interface RewardedLoadListener extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoadCode(int errorCode) throws RemoteException;

    void onAdFailedToLoad(ResponseParcel error) throws RemoteException;
}
