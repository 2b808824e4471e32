package app.ads;

/**
 * A request queued with its options, to be run by its handler.
 */
public final class QueuedInvocation {
    public interface Handler {
        Object invoke(Object request, Object options, QueuedInvocation invocation);
    }

    public final Handler handler;
    public final Object request;
    public final Object options;

    public QueuedInvocation(Handler handler, Object request, Object options) {
        this.handler = handler;
        this.request = request;
        this.options = options;
    }
}
