package app.ads;

/**
 * The signal settings of a config; a config without a value has no signal to give.
 */
public final class SignalSettings {
    public final Object value;

    public SignalSettings(Object value) {
        this.value = value;
    }
}
