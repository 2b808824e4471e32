/*
 * Reads the visible text of the page in a WebView. When JavaScript is enabled, run evaluates a
 * script that returns the body's innerText and passes the result to a PageTextCallback. The
 * constructor builds that callback with this object, so the callback can reach the listener and
 * holder. WebView calls must run on the WebView's own thread, so this runnable should be posted
 * there.
 */
package app.ads;

import android.webkit.WebView;

public final class PageTextExtractor implements Runnable
{
    public final ContentListener listener;
    public final ContentHolder callbackHolder;
    public final WebView webView;
    public final boolean enabled;
    public final PageTextCallback jsResultCallback;

    @Override
    public final void run()
    {
        // With JavaScript disabled, nothing is evaluated and the callback is never called.
        if (webView.getSettings().getJavaScriptEnabled())
        {
            try
            {
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", jsResultCallback);
            }
            catch (Throwable e)
            {
                // If evaluateJavascript throws, the callback still gets a result: an empty string.
                jsResultCallback.onReceiveValue("");
            }
        }
    }

    public PageTextExtractor(ContentListener listener, ContentHolder callbackHolder, WebView webView, boolean enabled)
    {
        this.listener = listener;
        this.callbackHolder = callbackHolder;
        this.webView = webView;
        this.enabled = enabled;
        jsResultCallback = new PageTextCallback(this);
    }
}
