package app.ads;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzby;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** One entry of a response's "ad_configs", as read. */
public final class AdConfig {
    public final JSONObject json;

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        this.json = zzby.zzh(reader);
    }
}
