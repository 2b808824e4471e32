package text;

/**
 * Starts string building from a first piece.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    // A new StringBuilder that already holds the given text.
    public static StringBuilder builderOf(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
