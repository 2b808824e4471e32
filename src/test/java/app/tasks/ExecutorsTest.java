/*
 * Checks that DirectExecutor runs a task on the calling thread and lets its exception reach the
 * caller, and that IidThreadFactory names its threads "firebase-iid-executor".
 */
package app.tasks;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExecutorsTest {
    @Test
    public void runsInlineAndNamesThreads() {
        Thread caller = Thread.currentThread();
        Thread[] ran = new Thread[1];
        DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        // The task seeing the caller's own thread object means it ran inline.
        assertSame(caller, ran[0]);
        try {
            DirectExecutor.INSTANCE.execute(() -> { throw new IllegalStateException("x"); });
            // Reaching this line would mean the task's exception was swallowed.
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("firebase-iid-executor", IidThreadFactory.INSTANCE.newThread(() -> {}).getName());
    }
}
