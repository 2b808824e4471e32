package app.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * The measurement sessions of ads: made for a native or banner ad's web view, told of its views,
 * touches and clicks.
 */
public interface AdSessionApi {
    AdSessions.Handle createNativeAd(String name, WebView view, String uuidString, SessionConfig sessionConfig,
            SessionOwner sessionOwner, String extra);

    AdSessions.Handle createAdView(String name, WebView view, String uuidString, String label,
            SessionConfig sessionConfig, SessionOwner sessionOwner, String extra);

    String getAdSignal(Context context);

    void registerView(AdSessions.Handle handle, View view);

    void recordTouch(AdSessions.Handle handle);

    void unregisterView(AdSessions.Handle handle, View view);

    void recordClick(AdSessions.Handle handle);

    boolean canShow(Context context);
}
