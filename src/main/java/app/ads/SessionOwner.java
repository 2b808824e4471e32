package app.ads;

/**
 * Who a session's events are counted for.
 */
public final class SessionOwner {
}
