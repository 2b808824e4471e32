/*
 * Something that is told to refresh through its single onRefresh callback.
 */
package app.ads;

public interface AdSchedulerItem {
    void onRefresh();
}
