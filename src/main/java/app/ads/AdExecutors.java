package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors of the ad code: background threads and the main thread.
 */
public final class AdExecutors {
    private AdExecutors() {}

    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AdBackground");
        thread.setDaemon(true);
        return thread;
    });

    public static final Executor UI_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
