package app.ads;

public final class SettingsMessage2 extends GeneratedMessageLite<SettingsMessage2, SettingsMessage2Builder> implements MessageLiteOrBuilder {
    private static final SettingsMessage2 defaultInstance;

    static {
        SettingsMessage2 messageLite = new SettingsMessage2();
        defaultInstance = messageLite;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, messageLite);
    }

    private int version;

    public static void setVersion(SettingsMessage2 messageLite, int i) {
        messageLite.version = i;
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) defaultInstance.createBuilder();
    }

    public static SettingsMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsMessage2 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    }

    public final int getVersion() {
        return this.version;
    }

    private int flags;

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    return methodIndex != 4 ? methodIndex != 5 ? null : defaultInstance : new SettingsMessage2Builder(null);
                }

                return new SettingsMessage2();
            }
            Object[] objArr = {"", ""};
            SettingsMessage2 messageLite = defaultInstance;

            return new RawMessageInfo(messageLite, "", objArr);
        }
        return (byte) 1;
    }
}
