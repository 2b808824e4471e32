package app.ads;

import android.content.Context;

/**
 * Makes the web view of an ad for a response.
 */
public interface AdWebViewBuilder {
    AdWebView build(Context context, AdConfig config, ResponseData responseData) throws AdViewCreationException;
}
