/*
 * Keeps the raw JSON of one config next to public, mutable fields such as source id, timeout,
 * sizes and server parameters, which start unset for callers to fill in.
 */
package app.ads;

import android.util.JsonReader;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.util.zzby;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** One entry of a response's "ad_configs", as read. */
public final class AdConfig {
    public final JSONObject json;
    public String adSourceId;
    public long timeoutMillis;
    public int adType;
    public int layoutFlag;
    public SizeSpec sizeSpec;
    public List<AdSize> sizes;
    public boolean interscroller;
    public String adId;
    public JSONObject extras;
    /**
     * Starts as an empty object, unlike the other reference fields, which start as null.
     */
    public JSONObject serverParameters = new JSONObject();
    public String adResponse;
    public Object adapterSetting;
    public SignalSettings signalSettings;

    public AdConfig() {
        // A config made without a reader still has a non-null json.
        this.json = new JSONObject();
    }

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        this.json = zzby.zzh(reader);
    }
}
