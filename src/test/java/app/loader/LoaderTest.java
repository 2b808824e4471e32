/*
 * Checks that the executor from ThreadPoolFactory uses a thread factory that names threads with a
 * "uil-pool-N-thread-" prefix plus a counter starting at 1, and runs them at priority 3.
 */
package app.loader;

import static org.junit.Assert.*;

import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    @Test
    public void namesPoolThreads() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolFactory.createExecutor();
        ThreadPoolFactory.NamedThreadFactory factory = (ThreadPoolFactory.NamedThreadFactory) pool.getThreadFactory();
        String prefix = factory.namePrefix;
        // Only the shape of the prefix is matched, since the pool number is not fixed by this
        // test.
        assertTrue(prefix, prefix.matches("uil-pool-\\d+-thread-"));
        Thread first = factory.newThread(() -> {});
        Thread second = factory.newThread(() -> {});
        // Each newThread call advances the factory's counter, so the first thread ends in 1 and
        // the second in 2.
        assertEquals(prefix + "1", first.getName());
        assertEquals(prefix + "2", second.getName());
        assertEquals(3, first.getPriority());
        // Shuts the pool down; the two threads built by hand were never started.
        pool.shutdown();
    }
}
