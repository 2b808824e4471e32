package tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs work, such as task listeners, by posting it to a handler's looper.
 */
public final class TaskExecutor implements Executor {
    public final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
