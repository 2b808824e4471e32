/*
 * Pairs an ad unit's config with the global config, both held as JSON objects.
 */
package app.ads;

import org.json.JSONObject;

public final class AdConfigResult {
    public final JSONObject adUnitConfig;
    public final JSONObject globalConfig;

    public AdConfigResult(JSONObject adUnitConfig, JSONObject globalConfig) {
        this.adUnitConfig = adUnitConfig;
        this.globalConfig = globalConfig;
    }
}
