/*
 * A callback with one hook for start and one for stop.
 */
package app.ads;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
