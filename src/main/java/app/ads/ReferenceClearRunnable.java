/*
 * Runs AdReferenceUtil.clear on the held AtomicReference, so that step can be submitted as a task.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceClearRunnable
        implements
        Runnable {

    public final AtomicReference reference;

    public ReferenceClearRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        AdReferenceUtil.clear(reference);
    }
}
