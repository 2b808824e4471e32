package app.ads;

/**
 * A timer of a render session, by the time it started.
 */
public final class Timer {
    public long startMillis;
}
