/*
 * Wraps a running future and forwards every future operation to it, while tagging the future with
 * the kind of task it is.
 */
package app.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A running ad task, of its type.
 */
public final class AdTask extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public final AdTaskType type;

    public AdTask(AdTaskType type, ListenableFuture<Object> future) {
        super(future);
        this.type = type;
    }
}
