/*
 * Keeps at most one pending refresh task on a scheduled executor, favouring the earliest requested
 * time. All state is guarded by the instance lock. A request with a positive delay replaces the
 * pending task only if no run is scheduled ahead or the new delay ends sooner. While paused, a
 * request can only shorten a delay that is already stored.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedRefreshScheduler extends AdSubscriberBase<AdSchedulerItem> {
    public final ScheduledExecutorService scheduler;
    public final AdUtil.ClockSource clock;

    /**
     * The value -1 means no run was ever scheduled, so the first positive request always
     * schedules.
     */
    @GuardedBy("this")
    public long nextRunAtMillis = -1L;
    @Nullable
    @GuardedBy("this")
    public ScheduledFuture<?> pendingTask;
    @GuardedBy("this")
    public long pendingDelayMillis = -1L;
    @GuardedBy("this")
    public boolean paused = false;

    public DelayedRefreshScheduler(
            ScheduledExecutorService
                    scheduler,
            AdUtil.ClockSource
                    clock) {
        super(Collections.emptySet());
        this.scheduler = scheduler;
        this.clock = clock;
    }


    /** Requests a refresh after the given number of seconds unless an earlier one is pending. */
    public synchronized void requestRefreshInSeconds(int inSeconds) {
        if (inSeconds <= 0) {
            return;
        }
        long newDelayMillis = TimeUnit.SECONDS.toMillis(inSeconds);
        if (paused) {
            // Since pendingDelayMillis starts at -1, a request made while paused is dropped unless
            // a positive delay is already stored.
            if (pendingDelayMillis > 0 && newDelayMillis < pendingDelayMillis) {
                pendingDelayMillis = newDelayMillis;
            }
            return;
        }
        // For example, with the clock at 10000 and nextRunAtMillis at 40000, a 10 s request gives
        // 30000 > 10000 and moves the run to 20000. A 60 s request leaves it alone.
        if (clock.currentTimeMillis() > nextRunAtMillis
                || nextRunAtMillis - clock.currentTimeMillis() > newDelayMillis) {
            scheduleAfter(newDelayMillis);
        }
    }

    /** Schedules a refresh after the given delay. */
    public final synchronized void scheduleAfter(long delayMillis) {
        if (pendingTask != null && !pendingTask.isDone()) {
            // Passing true may interrupt a task that is already running.
            pendingTask.cancel(true);
        }
        // This records the absolute run time that later requests are compared against.
        nextRunAtMillis = clock.currentTimeMillis() + delayMillis;
        pendingTask = scheduler.schedule(new DelayedRefreshTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }
}
