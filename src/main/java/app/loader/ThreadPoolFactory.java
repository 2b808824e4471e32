/*
 * Creates a fixed pool of three worker threads that share an unbounded queue, with threads named
 * and prioritised by NamedThreadFactory.
 */
package app.loader;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolFactory {

    public static Executor createExecutor() {
        // Core and maximum sizes are both 3, so the zero keep-alive never applies and extra tasks
        // wait in the queue rather than being rejected.
        return new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(3, "uil-pool-"));
    }

    public static final class NamedThreadFactory implements ThreadFactory {

        /**
         * Shared by every factory, so each new factory takes the next pool number.
         */
        public static final AtomicInteger poolCount = new AtomicInteger(1);

        public final ThreadGroup group;

        public final AtomicInteger threadCount;

        public final int priority;

        public final String namePrefix;

        public NamedThreadFactory(int priority, String prefix) {
            this.threadCount = new AtomicInteger(1);
            this.priority = priority;
            this.group = Thread.currentThread().getThreadGroup();
            this.namePrefix = new StringBuilder(prefix).append(poolCount.getAndIncrement()).append("-thread-").toString();
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            // The first factory names its threads uil-pool-1-thread-1, uil-pool-1-thread-2 and so
            // on; a stack size of 0 keeps the default.
            Thread thread = new Thread(this.group, runnable, new StringBuilder(this.namePrefix).append(this.threadCount.getAndIncrement()).toString(), 0L);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            thread.setPriority(this.priority);
            return thread;
        }
    }

}
