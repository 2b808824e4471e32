/*
 * Declares a single untyped get method that returns an Object.
 */
package app.ads;

public interface MapProvider {
    Object get();
}
