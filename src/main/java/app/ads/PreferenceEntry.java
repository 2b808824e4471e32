package app.ads;

import java.util.Map;
import java.util.Set;

/** The preference keys, by preference file, whose change notifies the registry's binding. */
public final class PreferenceEntry {
    public final PreferenceRegistry registry;
    public final Map<String, Set<String>> keys;

    public PreferenceEntry(PreferenceRegistry registry, Map<String, Set<String>> keys) {
        this.registry = registry;
        this.keys = keys;
    }
}
