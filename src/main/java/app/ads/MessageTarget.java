package app.ads;

/** A listener of a {@link ListenerRegistry} and the events pending for it. */
public final class MessageTarget {
    public final Object listener;
    public FlagsBuilder flagsBuilder = new FlagsBuilder();
    public boolean pendingEvent;
    public boolean released;

    public MessageTarget(Object listener) {
        this.listener = listener;
    }
}
