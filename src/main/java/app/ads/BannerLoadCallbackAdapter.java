package app.ads;

import android.os.RemoteException;

/**
 * Forwards the remote banner load events to the holder's BannerAdListener.
 */
public final class BannerLoadCallbackAdapter extends RemoteListenerStub {
    public final AdapterHolder<BannerAdListener, AdResponseHolder> listener;

    public BannerLoadCallbackAdapter(AdapterHolder listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoaded(ResponseParcel response) throws RemoteException {
        listener.listener.onAdLoaded(response);
    }

    @Override
    public final void onFinish() throws RemoteException {
        listener.listener.onAdFinished();
    }

    @Override
    public final void onError(String errorMessage) throws RemoteException {
        // errorMessage is not passed on. Every error reaches the listener as code 0 with this
        // fixed text.
        listener.listener.onAdFailed(0, "Adapter returned null.");
    }
}
