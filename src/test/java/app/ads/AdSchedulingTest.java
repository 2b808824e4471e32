/*
 * Tests DelayedRefreshScheduler, which keeps a single pending refresh on a
 * ScheduledThreadPoolExecutor and times it with an injected clock, and OneShotSubscriber, which
 * delivers to its subscribers only once. The clock reads a one-element array fixed at 1000 ms, so
 * the expected run times are exact.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class AdSchedulingTest {
    @Test
    public void refreshSchedulesAgainstItsClockAndKeepsTheShorterDelayWhilePaused() throws Exception {
        long[] now = {1000L};
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        DelayedRefreshScheduler scheduler = new DelayedRefreshScheduler(executor, () -> now[0]);
        try {
            // A delay of zero schedules nothing.
            scheduler.requestRefreshInSeconds(0);
            assertNull(scheduler.pendingTask);
            scheduler.requestRefreshInSeconds(30);
            ScheduledFuture<?> first = scheduler.pendingTask;
            // A 30 s delay from 1000 ms gives 1000 + 30000 = 31000.
            assertEquals(31000L, scheduler.nextRunAtMillis);
            scheduler.requestRefreshInSeconds(60);
            // A request that would run later (60 s) keeps the existing task.
            assertSame(first, scheduler.pendingTask);
            scheduler.requestRefreshInSeconds(10);
            // A sooner request cancels the existing task and reschedules: 1000 + 10000 = 11000.
            assertTrue(first.isCancelled());
            assertEquals(11000L, scheduler.nextRunAtMillis);

            ScheduledFuture<?> second = scheduler.pendingTask;
            scheduler.paused = true;
            scheduler.pendingDelayMillis = 6000L;
            // While paused, only the delay is recorded and the task stays the same: 8 s loses to
            // the stored 6000 ms, while 5 s is shorter and replaces it.
            scheduler.requestRefreshInSeconds(8);
            assertEquals(6000L, scheduler.pendingDelayMillis);
            scheduler.requestRefreshInSeconds(5);
            assertEquals(5000L, scheduler.pendingDelayMillis);
            assertSame(second, scheduler.pendingTask);

            CountDownLatch refreshed = new CountDownLatch(1);
            // The listener runs inline and counts down the latch. The refresh fires on the
            // executor thread, so the test waits with a timeout.
            scheduler.listeners.put((AdSchedulerItem) refreshed::countDown, Runnable::run);
            scheduler.scheduleAfter(1);
            assertTrue(refreshed.await(5, TimeUnit.SECONDS));
        } finally {
            // shutdownNow discards pending tasks so the pool thread does not outlive the test.
            executor.shutdownNow();
        }
    }

    @Test
    public void oneShotSubscriberFiresOnceAndRetriesAfterAFailure() {
        AtomicInteger fired = new AtomicInteger();
        AtomicInteger runs = new AtomicInteger();
        // The executor throws on the first submission and runs tasks inline after that.
        AdSubscriberRef<AdSubscriberItem> ref = new AdSubscriberRef<>(fired::incrementAndGet, task -> {
            if (runs.incrementAndGet() == 1) {
                throw new IllegalStateException("rejected");
            }
            task.run();
        });
        OneShotSubscriber subscriber = new OneShotSubscriber(Collections.singleton(ref));
        // The rejection propagates and sentOnce stays false, so the next call retries. After one
        // success, further calls deliver nothing, and fired ends at 1.
        assertThrows(IllegalStateException.class, subscriber::fireOnce);
        assertFalse(subscriber.sentOnce);
        subscriber.fireOnce();
        subscriber.fireOnce();
        assertEquals(1, fired.get());
        assertTrue(subscriber.sentOnce);
    }
}
