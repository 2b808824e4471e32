package app.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** A binding to notify, and the entries watched (guarded by this registry). */
public final class PreferenceRegistry {
    public final PreferenceBinding binding;
    public final Set<PreferenceEntry> entries = new LinkedHashSet<>();

    public PreferenceRegistry(PreferenceBinding binding) {
        this.binding = binding;
    }
}
