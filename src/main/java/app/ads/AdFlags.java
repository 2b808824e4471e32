package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The flags of the ads code: their keys, and the values set for them.
 */
public final class AdFlags {
    public static final FlagKey<Boolean> CASE_INSENSITIVE_AD_UNIT_REGEX =
            new FlagKey<>("case_insensitive_ad_unit_regex", Boolean.FALSE);

    public final Map<FlagKey<?>, Object> values = new ConcurrentHashMap<>();

    // The value set for the key, else its default.
    @SuppressWarnings("unchecked")
    public <T> T get(FlagKey<T> key) {
        Object value = values.get(key);
        return value != null ? (T) value : key.defaultValue;
    }
}
