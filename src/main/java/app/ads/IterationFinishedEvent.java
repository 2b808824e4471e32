package app.ads;

/** Tells a listener which events happened since it was last told. */
public interface IterationFinishedEvent {
    void invoke(Object listener, FlagSet flags);
}
