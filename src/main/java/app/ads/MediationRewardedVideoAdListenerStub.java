/*
 * The binder server side of the rewarded-video mediation listener. Incoming transactions are
 * decoded by code into calls on the abstract callbacks that subclasses supply. asInterface gives
 * callers either the in-process object or a proxy for a remote binder. The constructor hands the
 * interface descriptor to the base class.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public abstract class MediationRewardedVideoAdListenerStub extends RemoteStubBase implements MediationRewardedVideoAdListener {
    public static MediationRewardedVideoAdListener asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        // If the binder lives in this process and already implements the interface, it is returned
        // directly, with no proxy or parceling.
        if (queryLocalInterface instanceof MediationRewardedVideoAdListener) {
            return (MediationRewardedVideoAdListener) queryLocalInterface;
        }
        return new MediationRewardedVideoAdListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each code reads its arguments in a fixed order, mostly a strong binder first, wrapped as
        // an object wrapper. Reading in a different order would misalign every later read from the
        // parcel.
        switch (code) {
            case 1:
                onAdLoaded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 2:
                {
                    // The wrapper and the int are read but not passed on.
                    ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    parcel.readInt();
                    onAdOpened();
                    break;
                }
            case 3:
                onVideoStarted(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 4:
                onAdClosed(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 5:
                onAdImpression(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 6:
                onAdLeftApplication(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                // After the wrapper, a reward item is read with the item's creator and passed
                // along.
                onRewarded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ParcelUtil.readParcelable(parcel, MediationRewardItem.CREATOR));
                break;
            case 8:
                onVideoCompleted(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 9:
                // The int that follows the wrapper is handed to the failure callback.
                onAdFailedToLoad(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 10:
                onAdClicked(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 11:
                onVideoPlaybackStarted(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                {
                    // The bundle is read but not used.
                    ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                    break;
                }
            // Unknown codes return false without writing anything to the reply.
            default:
                return false;
        }
        // Every handled code writes the no-exception marker and reports true, including 2 and 12,
        // whose read values are dropped.
        reply.writeNoException();
        return true;
    }

    public MediationRewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }
}
