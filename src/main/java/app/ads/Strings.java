package app.ads;

public final class Strings {
    private Strings() {
    }

    public static final class Joiner {
        private Joiner() {
        }

        /** The builder's text, then the separator, then the part. */
        public static String join(StringBuilder builder, String separator, String part) {
            return builder.append(separator).append(part).toString();
        }
    }
}
