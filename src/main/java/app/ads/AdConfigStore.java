/*
 * Builds the per-unit lookup table once: load walks the unit configs, keeps only object values at
 * both levels, and then marks itself loaded; the alias and global objects are kept as given.
 */
package app.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Configs by ad unit and key, read on first use from {"unit": {"key": {...}}}; aliases by ad unit,
 * {"unit": {"key": "other key"}}; and the global config.
 */
public final class AdConfigStore {
    public final JSONObject unitConfigs;
    public final JSONObject aliasSource;
    public final JSONObject globalConfig;
    public final Map<String, Map<String, JSONObject>> configsByAdUnit = new HashMap<>();
    public volatile boolean loaded;

    public AdConfigStore(JSONObject unitConfigs, JSONObject aliasSource, JSONObject globalConfig) {
        this.unitConfigs = unitConfigs;
        this.aliasSource = aliasSource;
        this.globalConfig = globalConfig;
    }

    /**
     * Being synchronized, with a volatile flag, means concurrent first calls build the map only
     * once, and later calls return at once.
     */
    public synchronized void load() {
        if (loaded) {
            return;
        }
        for (Iterator<String> units = unitConfigs.keys(); units.hasNext(); ) {
            String unit = units.next();
            JSONObject configs = unitConfigs.optJSONObject(unit);
            // A unit whose value is not an object is skipped and gets no entry in the map.
            if (configs == null) {
                continue;
            }
            Map<String, JSONObject> byKey = new HashMap<>();
            for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject config = configs.optJSONObject(key);
                // Only object values are kept, so for {"u": {"a": {}, "b": "x"}} the map becomes
                // {"u": {"a": {}}}.
                if (config != null) {
                    byKey.put(key, config);
                }
            }
            configsByAdUnit.put(unit, byKey);
        }
        loaded = true;
    }
}
