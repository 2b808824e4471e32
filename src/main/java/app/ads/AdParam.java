package app.ads;

/** A named setting with its default; its current value comes from the shared {@link FlagStore}. */
public class AdParam<T> {
    public final String key;
    public final T defaultValue;

    public AdParam(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> AdParam<T> create(String key, T defaultValue) {
        return new AdParam<>(key, defaultValue);
    }

    public final T get() {
        return FlagStore.INSTANCE.get(this);
    }
}
