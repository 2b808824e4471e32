package app.ads;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import values.ValueSource;

public final class PreferenceKeyListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String key;

    public PreferenceKeyListener(PreferenceRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        PreferenceRegistry binding = this.registry;
        synchronized (binding) {
            for (PreferenceEntry preferenceEntry : binding.entries) {
                PreferenceRegistry preferenceRegistry = preferenceEntry.registry;
                String str = this.key;
                Map<String, Set<String>> map = preferenceEntry.keys;
                Objects.requireNonNull(preferenceRegistry);
                if (map.containsKey(str) && map.get(str).contains(s)) {
                    PreferenceBinding preferenceBinding = preferenceRegistry.binding;
                    ((Notifier) preferenceBinding.target).notifyChange(-1, ((ValueSource) preferenceBinding.source).getValue());
                }
            }
        }
    }
}
