package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote control interface
 */
public interface RemoteControl extends IInterface {
    void start() throws RemoteException;

    void stop() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void registerCallback(ResponseParcel parcelListener) throws RemoteException;
}
