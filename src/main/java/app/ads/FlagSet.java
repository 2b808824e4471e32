package app.ads;

/** The event flags collected for one listener; no event is flagged in this app. */
public final class FlagSet {
}
