package tasks;

/**
 * A listener queued on a PendingTask, with the executor it runs on.
 */
public final class ListenerRegistration<T> {
    public final TaskExecutor executor;
    public final CompleteListener<T> listener;

    public ListenerRegistration(TaskExecutor executor, CompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(final PendingTask<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}
