/*
 * Abstract base that holds one raw Map, fixed at construction.
 */
package app.ads;

import java.util.Map;

public abstract class MapProviderBase {
    public final Map map;

    public MapProviderBase(Map map) {
        this.map = map;
    }
}
