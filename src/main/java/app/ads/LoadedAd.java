package app.ads;

import android.view.View;

import java.util.concurrent.Executor;

/**
 * A loaded banner ad: its view slot, its listener, the response it came from and the ad object.
 */
public interface LoadedAd {
    ViewSlot getAdView();

    CallbackSlot getAdListener();

    Object getResponse();

    Object getAdObject();

    interface ViewSlot {
        void attach(View view);
    }

    interface CallbackSlot {
        void setCallback(Object callback, Executor executor);
    }
}
