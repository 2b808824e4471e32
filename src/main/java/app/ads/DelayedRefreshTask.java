/*
 * When run, hands the scheduler a callback that casts each listener it is given to AdSchedulerItem
 * and calls its onRefresh.
 */
package app.ads;

/** Tells the scheduler's listeners to refresh. */
public final class DelayedRefreshTask implements Runnable {
    public final DelayedRefreshScheduler scheduler;

    public DelayedRefreshTask(DelayedRefreshScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.dispatch(listener -> ((AdSchedulerItem) listener).onRefresh());
    }
}
