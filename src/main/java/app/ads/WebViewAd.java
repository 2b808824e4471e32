package app.ads;

/** An ad shown in a web view, the source of its events. */
public interface WebViewAd {
}
