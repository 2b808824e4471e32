package app.ads;

import android.os.RemoteException;

/**
 * The three ways to make an ad object: in this process, through the remote creator, or the
 * fallback when neither is available.
 */
public abstract class RemoteCall {
    public abstract Object creator();

    public abstract Object createAdapter() throws RemoteException;

    public abstract Object createFromRemote(RemoteManagerCreator remoteCreator) throws RemoteException;
}
