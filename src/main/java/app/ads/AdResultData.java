package app.ads;

import java.util.List;

/**
 * An ad response: the futures of its configs.
 */
public final class AdResultData {
    public final List adConfigs;

    public AdResultData(List adConfigs) {
        this.adConfigs = adConfigs;
    }
}
