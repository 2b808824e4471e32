/*
 * Relays the three remote load events straight to the holder's listener and does no work of its
 * own.
 */
package app.ads;

import android.os.RemoteException;

/**
 * Forwards the remote banner load events to the holder's listener.
 */
public final class BannerLoadCallbackAdapter extends RemoteListenerStub {
    public final AdapterHolder<RtbAdapter, AdResponseHolder> holder;

    public BannerLoadCallbackAdapter(AdapterHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoaded(ResponseParcel response) throws RemoteException {
        holder.listener.onAdLoaded(response);
    }

    @Override
    public final void onFinish() throws RemoteException {
        holder.listener.onAdFinished();
    }

    @Override
    public final void onError(String errorMessage) throws RemoteException {
        // errorMessage is not passed on; every error is reported with code 0 and this fixed text.
        holder.listener.onAdFailed(0, "Adapter returned null.");
    }
}
