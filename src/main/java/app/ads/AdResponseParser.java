package app.ads;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzby;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses an ad response object. Configs and common come from the single "responses" entry, and
 * named actions come from "actions".
 */
public final class AdResponseParser {

    public final Object adConfigs;
    public Object actions;

    public Object common;

    public AdResponseParser(JsonReader reader) throws IOException, JSONException {
        List<AdConfig> adConfigs1 = Collections.emptyList();
        List<AdAction> actions1 = new ArrayList();
        AdCommon common = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // Only one element of "responses" is read. A second element makes endArray throw,
            // which parse reports as AdParseException.
            if ("responses".equals(str)) {
                reader.beginArray();
                reader.beginObject();
                while (reader.hasNext()) {
                    String str2 = reader.nextName();
                    if ("ad_configs".equals(str2)) {
                        // A present "ad_configs" replaces the empty default, even when its array
                        // is empty.
                        adConfigs1 = new ArrayList();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            adConfigs1.add(new AdConfig(reader));
                        }
                        reader.endArray();
                    } else if (str2.equals("common")) {
                        common = new AdCommon(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                reader.endArray();
            } else if (str.equals("actions")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    String str3 = null;
                    JSONObject jSONObject = null;
                    while (reader.hasNext()) {
                        String str4 = reader.nextName();
                        if ("name".equals(str4)) {
                            str3 = reader.nextString();
                        } else if ("info".equals(str4)) {
                            jSONObject = zzby.zzh(reader);
                        } else {
                            reader.skipValue();
                        }
                    }
                    // Actions without a "name" are dropped, and a missing "info" leaves null.
                    if (str3 != null) {
                        actions1.add(new AdAction(str3, jSONObject));
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        this.actions = actions1;
        this.adConfigs = adConfigs1;
        // Without a "common" field, common is parsed from an empty object, so it is never null
        // here.
        this.common = common == null ? new AdCommon(new JsonReader(new StringReader("{}"))) : common;
    }

    public static AdResponseParser parse(Reader reader) throws AdParseException {
        try {
            return new AdResponseParser(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new AdParseException(e);
        } finally {
            // The reader is closed on both success and failure.
            AdUtil.Streams.closeQuietly(reader);
        }
    }

    /**
     * Wraps a source without parsing, so actions and common stay null.
     */
    public AdResponseParser(AdResponseSource source) {
        this.adConfigs = source;
    }
}
