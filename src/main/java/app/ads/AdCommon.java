package app.ads;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzby;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** The "common" part of a response, as read. */
public final class AdCommon {
    public final JSONObject json;

    public AdCommon(JsonReader reader) throws IOException, JSONException {
        this.json = zzby.zzh(reader);
    }
}
