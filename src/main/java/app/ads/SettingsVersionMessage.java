/*
 * A protobuf-lite message holding one int version. getVersion reads it, and the static setVersion
 * writes it straight into whichever message it is passed. newBuilder and parseFrom both start from
 * the default instance registered when the class loads.
 */
package app.ads;

public final class SettingsVersionMessage extends GeneratedMessageLite<SettingsVersionMessage, SettingsVersionMessageBuilder> implements MessageLiteOrBuilder {
    private static final SettingsVersionMessage defaultInstance;

    static {
        defaultInstance = new SettingsVersionMessage();
        GeneratedMessageLite.registerDefaultInstance(SettingsVersionMessage.class, defaultInstance);
    }

    private int version;

    public static void setVersion(SettingsVersionMessage message, int version) {
        message.version = version;
    }

    public static SettingsVersionMessageBuilder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static SettingsVersionMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsVersionMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
    }

    public final int getVersion() {
        return this.version;
    }

    private int flags;

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method number is shifted down by one before the checks. Number 1 returns the byte 1,
        // 3 a RawMessageInfo, 4 a new message, 5 a new builder and 6 the default instance; any
        // other number gets null.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    return methodIndex != 4 ? methodIndex != 5 ? null : defaultInstance : new SettingsVersionMessageBuilder(null);
                }

                return new SettingsVersionMessage();
            }

            return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
