package app.ads;

/**
 * Counts events.
 */
public final class Counter {
    public int count;
}
