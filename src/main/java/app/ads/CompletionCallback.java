package app.ads;

/**
 * Told when a piece of work completes.
 */
public interface CompletionCallback {
    void onComplete(Object result);
}
