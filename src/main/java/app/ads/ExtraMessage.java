/*
 * Lite protobuf message with two int fields, mode and flags, whose default instance is built and
 * registered when the class loads. Mode is stored in encoded form by setMode and decoded by
 * getMode. The runtime calls dynamicMethod with an index to get a new instance, a new builder, the
 * default instance or schema info.
 */
package app.ads;

public final class ExtraMessage extends GeneratedMessageLite<ExtraMessage, ExtraMessageBuilder> implements MessageLiteOrBuilder {
    private static final ExtraMessage defaultInstance;

    static {
        ExtraMessage messageLite = new ExtraMessage();
        defaultInstance = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ExtraMessage.class, messageLite);
    }

    /**
     * Held in encoded form; read it through getMode, not directly.
     */
    private int mode;

    public static void setFlags(ExtraMessage message, int flags) {
        message.flags = flags;
    }

    public static void setMode(ExtraMessage message, int mode) {
        // Encoded before storing, and getMode decodes it the same way.
        message.mode = enums.EnumCodec.encode(mode);
    }

    public static ExtraMessageBuilder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static ExtraMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Returns the same shared instance as getDefaultInstanceForType.
     */
    public static ExtraMessage getInstance() {
        return defaultInstance;
    }

    public final int getMode() {
        int mode = enums.EnumCodec.decode(this.mode);
        // A decoded 0 is reported as 1, so an unset mode reads as 1.
        return mode == 0 ? 1 : mode;
    }

    private int flags;

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Dispatch by method: 1 gives byte 1, 3 gives the RawMessageInfo, 4 gives a new message, 5
        // gives a new builder, 6 gives the default instance, and 2 or any other value gives null.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    return methodIndex != 4 ? methodIndex != 5 ? null : defaultInstance : new ExtraMessageBuilder(null);
                }

                return new ExtraMessage();
            }
            Object[] objects = {"", ""};

            return new RawMessageInfo(defaultInstance, "", objects);
        } else {
            return (byte) 1;
        }
    }

    public final int getFlags() {
        return this.flags;
    }
}
