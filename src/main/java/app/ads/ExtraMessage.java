package app.ads;

public final class ExtraMessage extends GeneratedMessageLite<ExtraMessage, ExtraMessageBuilder> implements MessageLiteOrBuilder {
    private static final ExtraMessage defaultInstance;

    static {
        ExtraMessage messageLite = new ExtraMessage();
        defaultInstance = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ExtraMessage.class, messageLite);
    }

    private int mode;

    public static void setFlags(ExtraMessage messageLite, int i) {
        messageLite.flags = i;
    }

    public static void setMode(ExtraMessage messageLite, int i) {
        messageLite.mode = enums.EnumCodec.encode(i);
    }

    public static ExtraMessageBuilder newBuilder() {
        return (ExtraMessageBuilder) defaultInstance.createBuilder();
    }

    public static ExtraMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ExtraMessage getInstance() {
        return defaultInstance;
    }

    public final int getMode() {
        int i = enums.EnumCodec.decode(this.mode);
        return i == 0 ? 1 : i;
    }

    private int flags;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    return methodIndex != 4 ? methodIndex != 5 ? null : defaultInstance : new ExtraMessageBuilder(null);
                }

                return new ExtraMessage();
            }
            Object[] objArr = {"", ""};
            ExtraMessage messageLite = defaultInstance;

            return new RawMessageInfo(messageLite, "", objArr);
        } else {
            return (byte) 1;
        }
    }

    public final int getFlags() {
        return this.flags;
    }
}
