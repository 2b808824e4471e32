/*
 * Binder interface with a single call, onResult, that delivers a wrapped handle together with a
 * result listener.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onResult(wrapper.ObjectWrapper handle, RemoteResultListener listener) throws RemoteException;
}
