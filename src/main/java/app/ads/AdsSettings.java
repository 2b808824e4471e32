/*
 * Exposes one shared instance that holds the process-wide flag store.
 */
package app.ads;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final FlagStore flagStore = FlagStore.INSTANCE;
}
