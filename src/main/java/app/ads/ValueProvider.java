package app.ads;

/**
 * Gives a value on each call.
 */
public interface ValueProvider<T> {
    T get();
}
