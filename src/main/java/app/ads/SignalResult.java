package app.ads;

/**
 * A signal of a config and the time it was taken.
 */
public final class SignalResult {
    public final Object value;
    public final long timestamp;

    public SignalResult(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
