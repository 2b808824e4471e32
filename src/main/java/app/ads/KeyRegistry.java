/*
 * Static, shared registry: managers maps a key type URL to its entry, whose KeyMaker makes new
 * keys from a serialized key format. Both maps are concurrent, and lookup also locks the class.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The key managers by type URL, and whether each type may make new keys.
 */
public final class KeyRegistry {
    public static final Map<String, ManagerEntry> managers = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();

    private KeyRegistry() {}

    /**
     * A type URL with no entry throws GeneralSecurityException naming it, so the method never
     * returns null.
     */
    public static synchronized ManagerEntry getManagerEntry(String typeUrl) throws GeneralSecurityException {
        ManagerEntry entry = managers.get(typeUrl);
        if (entry == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return entry;
    }

    public static final class ManagerEntry {
        public final KeyMaker keyMaker;

        public ManagerEntry(KeyMaker keyMaker) {
            this.keyMaker = keyMaker;
        }

        public KeyMaker getKeyMaker() {
            return keyMaker;
        }
    }
}
