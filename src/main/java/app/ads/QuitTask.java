package app.ads;

import android.os.Looper;

/**
 * Quits the looper of the thread that runs it.
 */
public final class QuitTask implements Runnable {
    @Override
    public void run() {
        Looper.myLooper().quit();
    }
}
