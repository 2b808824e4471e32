/*
 * Bridges shared-preference changes in one named file to registered bindings. On each change it
 * walks the registry's entries while holding the registry's monitor. For each entry watching that
 * file and key, it pushes the binding source's current value to the target.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import values.ValueSource;

public final class PreferenceKeyListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String fileName;

    public PreferenceKeyListener(PreferenceRegistry registry, String fileName) {
        this.registry = registry;
        this.fileName = fileName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        synchronized (registry) {
            for (PreferenceEntry preferenceEntry : registry.entries) {
                PreferenceRegistry preferenceRegistry = preferenceEntry.registry;
                Map<String, Set<String>> map = preferenceEntry.keys;
                Objects.requireNonNull(preferenceRegistry);
                // A match needs this listener's file name in the entry's map and the key in that
                // file's set. For example, with keys {prefs: [a]}, key a in file prefs notifies
                // and key b does not.
                if (map.containsKey(fileName) && map.get(fileName).contains(key)) {
                    PreferenceBinding preferenceBinding = preferenceRegistry.binding;
                    ((Notifier) preferenceBinding.target).notifyChange(-1, ((ValueSource) preferenceBinding.source).getValue());
                }
            }
        }
    }
}
