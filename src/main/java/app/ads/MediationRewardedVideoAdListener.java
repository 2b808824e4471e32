/*
 * Binder interface for the events of a mediated rewarded video. Every method may throw
 * RemoteException because a call can cross processes. MediationRewardedVideoAdListenerProxy sends
 * each event under its own transaction code.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Events of a mediated rewarded video ad, each with the wrapped adapter.
 */
public interface MediationRewardedVideoAdListener extends IInterface {
    void onAdLoaded(ObjectWrapper adapter) throws RemoteException;

    /**
     * The only event that takes no wrapped adapter.
     */
    void onAdOpened() throws RemoteException;

    void onVideoStarted(ObjectWrapper adapter) throws RemoteException;

    void onAdClosed(ObjectWrapper adapter) throws RemoteException;

    void onAdImpression(ObjectWrapper adapter) throws RemoteException;

    void onAdLeftApplication(ObjectWrapper adapter) throws RemoteException;

    /**
     * The reward travels with the event; the proxy writes it as a nullable parcelable.
     */
    void onRewarded(ObjectWrapper adapter, MediationRewardItem reward) throws RemoteException;

    void onVideoCompleted(ObjectWrapper adapter) throws RemoteException;

    void onAdFailedToLoad(ObjectWrapper adapter, int errorCode) throws RemoteException;

    void onAdClicked(ObjectWrapper adapter) throws RemoteException;

    void onVideoPlaybackStarted(ObjectWrapper adapter) throws RemoteException;
}
