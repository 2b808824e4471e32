/*
 * Receives a page script's string result and pulls out its "text" field. It always calls the
 * extractor's listener, passing the extractor's holder, web view and enabled flag.
 */
package app.ads;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Takes the page script's result, a JSON object with "text", to the extractor's listener. */
public final class PageTextCallback implements ValueCallback<String> {
    public final PageTextExtractor extractor;

    public PageTextCallback(PageTextExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void onReceiveValue(String value) {
        // Stays empty for a null, empty or unparseable value. optString also gives an empty string
        // when "text" is missing.
        String text = "";
        if (value != null && !value.isEmpty()) {
            try {
                text = new JSONObject(value).optString("text");
            } catch (JSONException e) {
                AdLogger.warn("Failed to read the page text", e);
            }
        }
        extractor.listener.onPageText(extractor.callbackHolder, extractor.webView, text, extractor.enabled);
    }
}
