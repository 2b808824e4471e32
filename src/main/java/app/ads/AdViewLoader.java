/*
 * Sets layout params of the given width and height on the web view, then returns the view as a
 * future that has already completed, so callers can chain on it.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Lays out an ad's web view at its size.
 */
public final class AdViewLoader {
    private AdViewLoader() {}

    public static ListenableFuture<AdWebView> awaitLoad(AdWebView webView, int width, int height) {
        ((View) webView).setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return Futures.immediateFuture(webView);
    }
}
