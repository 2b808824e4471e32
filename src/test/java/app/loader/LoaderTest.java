package app.loader;

import static org.junit.Assert.*;

import android.content.Context;
import app.util.Preconditions;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    @Test
    public void namesPoolThreads() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolFactory.createExecutor();
        ThreadPoolFactory.NamedThreadFactory factory = (ThreadPoolFactory.NamedThreadFactory) pool.getThreadFactory();
        String prefix = factory.namePrefix;
        assertTrue(prefix, prefix.matches("uil-pool-\\d+-thread-"));
        Thread first = factory.newThread(() -> {});
        Thread second = factory.newThread(() -> {});
        assertEquals(prefix + "1", first.getName());
        assertEquals(prefix + "2", second.getName());
        assertEquals(3, first.getPriority());
        pool.shutdown();
    }

    @Test
    public void buildsConfigFromBuilder() {
        Context app = RuntimeEnvironment.getApplication();
        LoaderConfig.LoaderConfigBuilder builder = new LoaderConfig.LoaderConfigBuilder(app);
        assertSame(app, builder.context);
        LoaderConfig empty = new LoaderConfig(builder);
        assertNull(empty.taskExecutor);
        assertFalse(Preconditions.checksEnabled);
        builder.taskExecutorBuilder = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        assertSame(builder.taskExecutorBuilder, new LoaderConfig(builder).taskExecutor);
        builder.taskExecutorBuilder.shutdown();
    }
}
