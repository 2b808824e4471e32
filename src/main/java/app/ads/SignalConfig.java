package app.ads;

/**
 * A signal of one kind with its int values.
 */
public class SignalConfig {
    public final AdLoadState type;
    public final int[] values;

    public SignalConfig(AdLoadState type, int[] values) {
        this.type = type;
        this.values = values;
    }
}
