/*
 * Holds an action that casts a listener to AdSubscriberItem and calls its first-event hook.
 */
package app.ads;

public final class AdSubscriberEvents {
    public static final ObjectAction FIRST_EVENT = listener -> ((AdSubscriberItem) listener).onFirstEvent();
}
