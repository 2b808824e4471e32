package app.ads;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Makes ad managers on the remote side.
 */
public interface RemoteManagerCreator {
    Object newAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int clientVersion) throws RemoteException;
}
