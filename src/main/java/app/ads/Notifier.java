/*
 * Declares notifyChange, which passes a target an index together with a value.
 */
package app.ads;

public interface Notifier {
    void notifyChange(int index, Object value);
}
