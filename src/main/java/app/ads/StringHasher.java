package app.ads;

/**
 * The 32-bit hash of a token that the shingle hashes are built from.
 */
public final class StringHasher {
    private StringHasher() {}

    public static int hash(String text) {
        return text.hashCode();
    }
}
