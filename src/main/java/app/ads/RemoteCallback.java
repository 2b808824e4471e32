package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onResult(Dynamic.Handle handle, RemoteResultListener listener) throws RemoteException;
}
