package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads ad results for requests.
 */
public interface AdRequestKeyProvider {
    ListenableFuture load(AdRequestOptions options, AdRequestCallback callback);

    Object getLastRequest();
}
