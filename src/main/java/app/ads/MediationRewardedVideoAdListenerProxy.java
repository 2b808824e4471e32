/*
 * Client side of the rewarded video listener interface. Each event builds a Parcel that starts
 * with the wrapped adapter, written as an interface, and then adds any extra argument. It
 * transacts that parcel under a fixed code from 1 to 11 and waits for the reply. The codes and the
 * order of arguments must match what the receiving side reads, so changing either here alone
 * breaks the call.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;
import ipc.ParcelHelper;
import wrapper.ObjectWrapper;

/**
 * Sends each listener event to a remote MediationRewardedVideoAdListenerStub, with the codes and
 * arguments that its dispatchTransaction reads.
 */
final class MediationRewardedVideoAdListenerProxy extends BaseProxy implements MediationRewardedVideoAdListener {
    MediationRewardedVideoAdListenerProxy(IBinder binder) {
        // The descriptor handed to BaseProxy; it names the remote interface that these codes
        // belong to.
        super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    /**
     * Every call puts the adapter first, so the receiver can read it before any extra argument.
     */
    private Parcel withAdapter(ObjectWrapper adapter) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, adapter);
        return data;
    }

    private void send(int code, Parcel data) throws RemoteException {
        // No method returns a value, so the reply is only awaited and then recycled.
        transactAndReadReply(code, data).recycle();
    }

    @Override
    public void onAdLoaded(ObjectWrapper adapter) throws RemoteException {
        send(1, withAdapter(adapter));
    }

    @Override
    public void onAdOpened() throws RemoteException {
        // No adapter exists for this event, so a null interface goes in its place, followed by an
        // int 0, under code 2.
        Parcel data = withAdapter(null);
        data.writeInt(0);
        send(2, data);
    }

    @Override
    public void onVideoStarted(ObjectWrapper adapter) throws RemoteException {
        send(3, withAdapter(adapter));
    }

    @Override
    public void onAdClosed(ObjectWrapper adapter) throws RemoteException {
        send(4, withAdapter(adapter));
    }

    @Override
    public void onAdImpression(ObjectWrapper adapter) throws RemoteException {
        send(5, withAdapter(adapter));
    }

    @Override
    public void onAdLeftApplication(ObjectWrapper adapter) throws RemoteException {
        send(6, withAdapter(adapter));
    }

    @Override
    public void onRewarded(ObjectWrapper adapter, MediationRewardItem reward) throws RemoteException {
        Parcel data = withAdapter(adapter);
        // Writes 1 followed by the reward's type and amount, or only 0 when the reward is null, as
        // ParcelUtil.writeParcelable does.
        ParcelUtil.writeParcelable(data, reward);
        send(7, data);
    }

    @Override
    public void onVideoCompleted(ObjectWrapper adapter) throws RemoteException {
        send(8, withAdapter(adapter));
    }

    @Override
    public void onAdFailedToLoad(ObjectWrapper adapter, int errorCode) throws RemoteException {
        Parcel data = withAdapter(adapter);
        // The error code follows the adapter, which is the order the receiver must read them in.
        data.writeInt(errorCode);
        send(9, data);
    }

    @Override
    public void onAdClicked(ObjectWrapper adapter) throws RemoteException {
        send(10, withAdapter(adapter));
    }

    @Override
    public void onVideoPlaybackStarted(ObjectWrapper adapter) throws RemoteException {
        send(11, withAdapter(adapter));
    }
}
