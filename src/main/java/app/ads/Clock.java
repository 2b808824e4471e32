package app.ads;

/**
 * The time in milliseconds.
 */
public interface Clock {
    long now();
}
