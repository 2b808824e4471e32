package app.ads;

import java.util.concurrent.Executor;

/**
 * The owner of a config chain: the executor its steps run on, and whether it has finished.
 */
public final class AdChainHolder {
    public final Executor executor;
    public volatile boolean finished;

    public AdChainHolder(Executor executor) {
        this.executor = executor;
    }

    public static void finish(AdChainHolder holder) {
        holder.finished = true;
    }
}
