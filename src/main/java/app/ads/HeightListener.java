/*
 * Handles an event carrying a "height" value. It parses the value and, when it differs from the
 * AdWebView's stored content height, stores it and requests a new layout.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Map;

public final class HeightListener implements EventHandler {
    public final AdWebView webView;

    public HeightListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onEvent(Object source, Map map) {
        WebViewAd view = (WebViewAd) source;
        // A null map and a missing or empty height are ignored without logging.
        if (map == null) {
            return;
        }
        String height = (String) map.get("height");
        if (TextUtils.isEmpty(height)) {
            return;
        }
        try {
            // Non-numeric text such as "abc" throws NumberFormatException, which the catch below
            // logs.
            int contentHeight = Integer.parseInt(height);
            // The check and the write share the web view's lock. With 250 already stored, "250"
            // does nothing, while "300" stores 300 and requests layout once.
            synchronized (this.webView) {
                if (this.webView.contentHeight != contentHeight) {
                    this.webView.contentHeight = contentHeight;
                    this.webView.requestLayout();
                }
            }
        } catch (Exception e) {
            AdLogger.warn("Exception occurred while getting webview content height", e);
        }
    }
}
