package app.ads;

/**
 * Told whether an adapter's initialization succeeded.
 */
public interface RemoteAdListener {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
