/*
 * Declares one method that writes state into a bundle passed as Object.
 */
package app.ads;

public interface BundleWriter {
    void writeToBundle(Object bundle);
}
