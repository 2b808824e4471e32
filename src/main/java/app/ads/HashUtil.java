package app.ads;

/**
 * Spreads an object's hash code over all bits, so a table indexed by its low bits gets few
 * collisions.
 */
public final class HashUtil {
    private HashUtil() {}

    public static int smear(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
