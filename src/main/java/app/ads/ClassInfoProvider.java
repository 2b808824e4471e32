/*
 * Looks up the MessageInfo for a class, and hasInfo reports whether one is available.
 */
package app.ads;

public interface ClassInfoProvider {
    MessageInfo getInfo(Class<?> cls);

    boolean hasInfo(Class<?> cls);
}
