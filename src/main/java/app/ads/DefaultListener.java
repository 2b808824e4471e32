/*
 * Holds no fields or methods, so its instances carry no state.
 */
package app.ads;

public final class DefaultListener {
}
