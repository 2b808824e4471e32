package app.ads;

import android.webkit.WebView;

/** Receives the text of a page. */
public interface ContentListener {
    void onPageText(ContentHolder holder, WebView webView, String text, boolean enabled);
}
