/*
 * Shared singleton that, as an object action, calls onNotify on a listener cast to Notifiable, and
 * also holds default callback and listener instances.
 */
package app.ads;

public final class ListenerDispatcher implements EventSink, ObjectAction {
    public static final ListenerDispatcher INSTANCE = new ListenerDispatcher();

    public static final DefaultCallback DEFAULT_CALLBACK = new DefaultCallback();
    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();

    @Override
    public void applyTo(Object listener) {
        ((Notifiable) listener).onNotify();
    }
}
