/*
 * Declares the single callback that the first-event action invokes on each listener.
 */
package app.ads;

public interface AdSubscriberItem {
    void onFirstEvent();
}
