/*
 * Turns a failed configuration request into the same report as a failed parse in
 * AdsConfigResponseListener: callback.onResult(0, "") with an empty link, whatever the error.
 */
package ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

import common.Preconditions;

public final class ErrorCallbackListener implements Response.ErrorListener {
    public final AdManagerLoadListener callback;

    @Override
    public final void onErrorResponse(VolleyError error) {

        Preconditions.checkNotNull(callback, "$adCallBack");
        Objects.toString(error);
        callback.onResult(0, "");
    }

    public ErrorCallbackListener(AdManagerLoadListener adManagerLoadListener) {
        callback = adManagerLoadListener;
    }
}
