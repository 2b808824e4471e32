package app.ads;

/**
 * A marker interface that declares no methods.
 */
public interface EventSink {
}
