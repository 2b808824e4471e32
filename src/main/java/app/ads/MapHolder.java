/*
 * Provider whose get returns the map field kept by MapProviderBase, not a new map.
 */
package app.ads;

import java.util.Map;

public final class MapHolder<K, V> extends MapProviderBase implements MapProvider {
    public MapHolder(Map input) {
        super(input);
    }

    @Override
    public final Object get() {
        return this.map;
    }
}
