package app.ads;

/**
 * The settings of a session.
 */
public final class SessionConfig {
}
