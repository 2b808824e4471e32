package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Result of an asynchronous operation, completed once through its CompletionSource. Listeners
 * wait in listenerQueue; notifyListeners() hands each one to its executor once the task is
 * complete, and completion itself notifies whatever is queued by then.
 */
public final class PendingTask<T> {
    public final ConcurrentLinkedQueue<ListenerRegistration<T>> listenerQueue = new ConcurrentLinkedQueue<>();

    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    // Sets the outcome once; a second completion is an error.
    void complete(T result, Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        notifyListeners();
    }

    // Before completion this does nothing; the listeners stay queued until the task completes.
    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        // poll() removes each registration, so each one runs once.
        ListenerRegistration<T> registration;
        while ((registration = listenerQueue.poll()) != null) {
            registration.dispatch(this);
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    // The failure, or null while the task is pending or when it succeeded.
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
