package textutil;

public final class StringConcat {
    private StringConcat() {}

    // text followed by value, built in a StringBuilder of the given initial capacity.
    public static String join(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
