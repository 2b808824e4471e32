/*
 * Decodes incoming transaction codes and Parcel data into RewardedLoadListener calls, writing a
 * no-exception reply for each code it handles.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedAdLoadCallbackStub extends RemoteStubBase implements RewardedLoadListener {

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 takes no arguments, code 2 reads an int and code 3 reads a ResponseParcel. Any
        // other code returns false and writes no reply.
        if (code == 1) {
            onAdLoaded();
        } else if (code == 2) {
            onAdFailedToLoadCode(data.readInt());
        } else if (code != 3) {
            return false;
        } else {
            onAdFailedToLoad(ParcelUtil.readParcelable(data, ResponseParcel.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
