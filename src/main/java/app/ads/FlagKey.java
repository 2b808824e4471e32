package app.ads;

/**
 * Names one flag of the ads code and the value it has until it is set.
 */
public final class FlagKey<T> {
    public final String name;
    public final T defaultValue;

    public FlagKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
