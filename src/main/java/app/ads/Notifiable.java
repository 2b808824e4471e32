/*
 * Declares one callback, onNotify, which takes no arguments and returns nothing.
 */
package app.ads;

public interface Notifiable {
    void onNotify();
}
