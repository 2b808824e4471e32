package app.ads;

import org.json.JSONObject;

public final class ConfigKeys {
    /** The other key that the ad unit's aliases give for the key, or null. */
    public static String resolveAlias(JSONObject aliasSource, String key, String adUnitId) {
        JSONObject aliases = aliasSource == null ? null : aliasSource.optJSONObject(adUnitId);
        return aliases == null ? null : aliases.optString(key, null);
    }
}
