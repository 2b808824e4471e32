package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The full-screen content events of an app-open ad, received across the binder.
 */
public interface AppOpenFullScreenCallback extends IInterface {
    void onAdShowedFullScreenContent() throws RemoteException;

    void onAdDismissedFullScreenContent() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdFailedToShowFullScreenContent(ResponseParcel error) throws RemoteException;
}
