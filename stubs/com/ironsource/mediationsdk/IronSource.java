// Stand-in for the ironSource SDK: init and one interstitial; consent and metadata are taken and
// not kept. A load succeeds once init has had an app key; a shown ad reports opened, shown and
// closed later on the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public enum AD_UNIT { INTERSTITIAL, BANNER }

    static String appKey;
    static boolean interstitialReady;
    static InterstitialListener interstitialListener;

    private IronSource() {}

    public static void setConsent(boolean value) {
    }

    public static void setMetaData(String key, String value) {
    }

    /**
     * Only the key is kept, and the activity and units are ignored, while the real SDK starts
     * initializing the listed units.
     */
    public static void init(Activity activity, String key, AD_UNIT... units) {
        appKey = key;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            interstitialReady = appKey != null && !appKey.isEmpty();
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (interstitialReady) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError("Init not called with an app key"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    /**
     * No ad is displayed: all three success callbacks fire back to back in one posted task,
     * without waiting for a user to close anything.
     */
    public static void showInterstitial() {
        MAIN.post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (!interstitialReady) {
                listener.onInterstitialAdShowFailed(new IronSourceError("No ads to show"));
                return;
            }
            interstitialReady = false;
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }
}
