package app.tasks;

import app.dynamite.ContentUtils;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // The value is read but not used.
        int unused = ContentUtils.ZERO;
        // Runs the task on the caller's thread before returning, so any exception reaches the
        // caller.
        runnable.run();
    }
}
