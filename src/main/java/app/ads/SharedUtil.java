package app.ads;

/**
 * Small helpers shared by the ads code.
 */
public final class SharedUtil {
    private SharedUtil() {}

    // Equal when both are null or a.equals(b).
    public static boolean equalObjects(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
