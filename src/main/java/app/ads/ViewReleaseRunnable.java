package app.ads;

/**
 * Destroys an ad's web view once its load is over.
 */
public final class ViewReleaseRunnable implements Runnable {
    public final AdWebView webView;

    public ViewReleaseRunnable(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.destroy();
    }
}
