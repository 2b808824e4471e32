/*
 * Mutable holder for a loader configuration plus one shared volatile instance.
 */
package app.loader;

public final class ConfigHolder {

    public LoaderConfig config;

    public static volatile ConfigHolder instance;
}
