package app.ads;

/**
 * Checks of builders.
 */
public final class Preconditions {
    private Preconditions() {}

    // A builder may build only once each required value is set.
    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
