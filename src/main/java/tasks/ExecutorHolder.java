package tasks;

import android.os.Handler;
import android.os.Looper;

public final class ExecutorHolder {
    // Runs listeners on the main thread.
    public static final TaskExecutor defaultExecutor = new TaskExecutor(new Handler(Looper.getMainLooper()));
}
