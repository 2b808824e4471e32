/*
 * Creates a SignalConfig whose int array holds only the given number.
 */
package app.ads;

public final class SingleIntArrayBuffer extends SignalConfig {
    public SingleIntArrayBuffer(AdLoadState type, int number) {
        super(type, new int[] {number});
    }
}
