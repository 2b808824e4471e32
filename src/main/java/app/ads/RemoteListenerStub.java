/*
 * Server side of the banner load callback. Once RemoteStubBase has checked the interface token,
 * dispatchTransaction decodes the arguments for the call's code and invokes one of three abstract
 * callbacks, which subclasses supply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of a banner load callback: code 1 loaded (with its response), 2 finished, 3 failed
 * (with a message).
 */
public abstract class RemoteListenerStub extends RemoteStubBase {
    public RemoteListenerStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IBannerLoadCallback");
    }

    public abstract void onLoaded(ResponseParcel response) throws RemoteException;

    public abstract void onFinish() throws RemoteException;

    public abstract void onError(String errorMessage) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Reads the 0/1 marker first, so a response sent as null arrives as null.
                onLoaded(ParcelUtil.readParcelable(data, ResponseParcel.CREATOR));
                break;
            case 2:
                onFinish();
                break;
            case 3:
                onError(data.readString());
                break;
            default:
                // An unknown code returns false, and no reply is written for it.
                return false;
        }
        // Written only after the callback returns; if the callback throws, this line is never
        // reached.
        reply.writeNoException();
        return true;
    }
}
