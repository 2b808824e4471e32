package app.ads;

/**
 * Reports success with no result, for a response that has no configs to run.
 */
public final class AdChainRunnable implements Runnable {
    public final AdResultCallback callback;
    public final int kind;

    public AdChainRunnable(AdResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onSuccess(null);
    }
}
