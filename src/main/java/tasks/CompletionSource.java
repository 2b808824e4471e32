package tasks;

/**
 * Producer side of a PendingTask: completes task once, with a result or an exception.
 */
public final class CompletionSource<T> {
    public final PendingTask<T> task = new PendingTask<>();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
