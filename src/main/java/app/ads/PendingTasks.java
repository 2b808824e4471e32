package app.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * Tasks that are still running.
 */
public final class PendingTasks {
    private PendingTasks() {}

    public static final List<Future<Void>> futures = new CopyOnWriteArrayList<>();
}
