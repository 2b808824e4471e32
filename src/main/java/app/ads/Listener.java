/*
 * Declares a deprecated callback whose single method takes no arguments and returns nothing.
 */
package app.ads;

@Deprecated
public interface Listener<E> {
    void execute();
}
