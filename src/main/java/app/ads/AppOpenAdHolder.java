package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Hands the remote full-screen events of an app-open ad to its FullScreenContentCallback, if one
 * is set.
 */
public final class AppOpenAdHolder extends AppOpenFullScreenCallbackStub {
    public FullScreenContentCallback callback;

    public AppOpenAdHolder(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdImpression() {
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /** The ad failed to show with the given error. */
    @Override
    public void onAdFailedToShowFullScreenContent(ResponseParcel error) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(error.toLoadAdError());
        }
    }
}
