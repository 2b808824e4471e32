/*
 * Parses a JSON ad response with a streaming reader. It collects the ad configs from the responses
 * array, the named actions, and a common section. Keys it doesn't know are skipped at every level.
 * The parse method wraps any read, state, JSON, number or assertion failure in AdParseException
 * and always closes the reader.
 */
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

public final class AdResponseParser {

    public final Object adConfigs;
    public Object actions;

    public Object common;

    public AdResponseParser(JsonReader reader) throws IOException, JSONException {
        // The default is an empty list, kept when the ad_configs key is absent. A repeated
        // ad_configs key replaces the earlier list.
        List<AdConfig> configs = Collections.emptyList();
        List<AdAction> actionList = new ArrayList();
        AdCommon common = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("responses".equals(name)) {
                // Only the first element of responses is read. A second element makes endArray
                // throw IllegalStateException, which parse turns into AdParseException.
                reader.beginArray();
                reader.beginObject();
                while (reader.hasNext()) {
                    String responseField = reader.nextName();
                    if ("ad_configs".equals(responseField)) {
                        configs = new ArrayList();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            configs.add(new AdConfig(reader));
                        }
                        reader.endArray();
                    } else if (responseField.equals("common")) {
                        common = new AdCommon(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                reader.endArray();
            } else if (name.equals("actions")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    String actionName = null;
                    JSONObject info = null;
                    while (reader.hasNext()) {
                        String actionField = reader.nextName();
                        if ("name".equals(actionField)) {
                            actionName = reader.nextString();
                        } else if ("info".equals(actionField)) {
                            info = zzby.zzh(reader);
                        } else {
                            reader.skipValue();
                        }
                    }
                    // An action object without a name is dropped, while an action without info is
                    // kept with null info.
                    if (actionName != null) {
                        actionList.add(new AdAction(actionName, info));
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        this.actions = actionList;
        this.adConfigs = configs;
        // A missing common section is replaced by one parsed from an empty JSON object, so common
        // is never null after this constructor.
        this.common = common == null ? new AdCommon(new JsonReader(new StringReader("{}"))) : common;
    }

    public static AdResponseParser parse(Reader reader) throws AdParseException {
        try {
            return new AdResponseParser(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new AdParseException(e);
        } finally {
            // The finally block closes the reader whether parsing succeeded or threw.
            AdUtil.Streams.closeQuietly(reader);
        }
    }

    /**
     * Stores the source as adConfigs and leaves actions and common null.
     */
    public AdResponseParser(AdResponseSource source) {
        this.adConfigs = source;
    }
}
