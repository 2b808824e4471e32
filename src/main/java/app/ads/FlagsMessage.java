/*
 * Lite protobuf message holding an enabled flag and a count, with a default instance that the
 * static block registers and builders created from it. Each setter records field presence in a bit
 * of bitField0 before storing the value, so a field set to false or zero still counts as present.
 */
package app.ads;

public final class FlagsMessage extends GeneratedMessageLite<FlagsMessage, FlagsMessageBuilder> implements MessageLiteOrBuilder {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private boolean enabled;

    static {
        FlagsMessage defaultInstance = new FlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Dispatches on method minus one: method 1 gives the initialized marker, 3 the message
        // info, 4 a new message, 5 a new builder and 6 the default instance; other codes give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setEnabled(FlagsMessage message, boolean value) {
        // Bit value 1 marks enabled as set, even when the value stored is false.
        message.bitField0 |= 1;
        message.enabled = value;
    }

    public static void setCount(FlagsMessage message, int value) {
        // Bit value 2 marks count as set, apart from the enabled bit.
        message.bitField0 |= 2;
        message.count = value;
    }

    public static FlagsMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsMessage getInstance() {
        return DEFAULT_INSTANCE;
    }
}
