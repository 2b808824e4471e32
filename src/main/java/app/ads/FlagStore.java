package app.ads;

import java.util.HashMap;
import java.util.Map;

/** Current values of the settings, by key; a setting that was never put reads its default. */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(AdParam<T> param) {
        Object value = values.get(param.key);
        return value != null ? (T) value : param.defaultValue;
    }

    public synchronized <T> void put(AdParam<T> param, T value) {
        values.put(param.key, value);
    }
}
