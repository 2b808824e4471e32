package app.ads;

/**
 * Wire numbers of the proto enums the crypto code switches over. An enum value is passed as its
 * case index: 1 is the unrecognized value and the others are their number plus 2.
 */
public final class EnumTypes {
    private EnumTypes() {}

    public static final class HashKind {
        private HashKind() {}

        public static int numberOf(int value) {
            if (value == 1) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value - 2;
        }
    }
}
