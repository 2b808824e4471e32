package app.ads;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

/**
 * An adapter's interscroller banner, called across the adapter's binder.
 */
public interface InterscrollerAd {
    ObjectWrapper<?> getView() throws RemoteException;

    boolean isInterscroller() throws RemoteException;

    boolean shouldDelegateInterscrollerEffect() throws RemoteException;
}
