package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    /** One step of a hash chain: (seed + the value's hash code) * multiplier. */
    public static int combine(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }
}
