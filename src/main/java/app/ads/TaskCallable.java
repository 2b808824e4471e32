/*
 * One Callable for two tasks, chosen by kind: 0 opens the writable database of an
 * AdDatabaseHelper, and any other kind resolves configs for a SignalRequest. The config path
 * returns an AdConfigResult holding an ad-unit config and a global config. Each is null when its
 * flag is off or nothing matches.
 */
package app.ads;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskCallable implements Callable {

    public final int kind;

    public final Object target;


    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((AdDatabaseHelper) this.target).getWritableDatabase();
            default:
                SignalRequest request = (SignalRequest) target;
                AdConfigStore configStore = request.configStore;
                String requestKey = request.requestInfo.key;
    
                String currentAdUnitId = request.adUnitId;
                Objects.requireNonNull(configStore);
                
                Flag adUnitConfigFlag = Flags.adUnitConfigEnabled;
                AdsSettings settings = AdsSettings.instance;
                JSONObject adUnitConfig;
                // The ad-unit lookup needs its flag on and both the request key and the ad unit id
                // set; the store loads itself on first use.
                if (settings.flagStore.get(adUnitConfigFlag).booleanValue() && requestKey != null && currentAdUnitId != null) {
                    if (!configStore.loaded) {
                        configStore.load();
                    }
                    Map map = (Map) configStore.configsByAdUnit.get(currentAdUnitId);
                    if (map != null) {
                        // The request key is tried first in the ad unit's map, and the alias is
                        // tried only when that lookup gives null.
                        adUnitConfig = (JSONObject) map.get(requestKey);
                        if (adUnitConfig == null) {
                            // fall back to the alternative key for this ad unit
                            String alias = ConfigKeys.resolveAlias(configStore.aliasSource, requestKey, currentAdUnitId);
                            if (alias != null) {
                                adUnitConfig = (JSONObject) map.get(alias);
                            } else {
                                adUnitConfig = null;
                            }
                        }
                    } else {
                        adUnitConfig = null;
                    }
                } else {
                    adUnitConfig = null;
                }
    
                AdConfigStore globalStore = request.configStore;
                Objects.requireNonNull(globalStore);
                Flag globalConfigFlag = Flags.globalConfigEnabled;
                // The global config is read from the same store and depends only on its own flag.
                JSONObject globalConfig = settings.flagStore.get(globalConfigFlag).booleanValue() ? globalStore.globalConfig : null;
    
                return new AdConfigResult(adUnitConfig, globalConfig);
        }
    }

    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
