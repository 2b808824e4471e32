/*
 * Chains work into a future. Begin seeds a future that has already completed with the input. Each
 * then call wraps the current future in a transform that runs on the shared executor, and build
 * freezes the chain into a typed task.
 */
package app.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Builds ad tasks: a task begins with its input and runs its steps one after another on the
 * executor.
 */
public final class AdTaskGraph {
    public final Executor executor;

    public AdTaskGraph(Executor executor) {
        this.executor = executor;
    }

    public Builder begin(AdTaskType type, Object input) {
        return new Builder(type, Futures.immediateFuture(input));
    }

    public final class Builder {
        public final AdTaskType type;
        private ListenableFuture<Object> future;

        Builder(AdTaskType type, ListenableFuture<Object> future) {
            this.type = type;
            this.future = future;
        }

        public Builder then(Function<Object, ?> step) {
            // Each step receives the result of the previous step. If an earlier step fails, the
            // later steps are skipped and the task fails with that exception.
            future = Futures.transform(future, step::apply, executor);
            return this;
        }

        public AdTask build() {
            return new AdTask(type, future);
        }
    }
}
