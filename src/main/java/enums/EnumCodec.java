package enums;

/** Maps a lite message's enum value (its ordinal + 1, 0 for none) to the number it is stored under, and back. */
public final class EnumCodec {
    private EnumCodec() {
    }

    public static int encode(int value) {
        return value - 1;
    }

    // An unknown (negative) number decodes to 0.
    public static int decode(int number) {
        return number < 0 ? 0 : number + 1;
    }
}
