package app.ads;

/** A {@link Notifier} target and the {@link values.ValueSource} whose value it is told. */
public final class PreferenceBinding {
    public final Object target;
    public final Object source;

    public PreferenceBinding(Object target, Object source) {
        this.target = target;
        this.source = source;
    }
}
