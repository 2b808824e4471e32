package app.ads;

/**
 * A timer of a render session.
 */
public final class Timer {
}
