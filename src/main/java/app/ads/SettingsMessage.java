/*
 * Protocol buffer lite message with an int flags field and a ByteString type field, built and
 * parsed from one default instance that is registered when the class loads. The static setters
 * change a given message in place. dynamicMethod answers the runtime's numbered requests with a
 * new instance, a builder or the default.
 */
package app.ads;

/**
 * Settings Message
 */
public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessageBuilder>
        implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;

    private int flags;
    private ByteString type = ByteString.EMPTY;

    static {
        // Both parseFrom and newBuilder start from this instance.
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }


    public static SettingsMessage parseFrom(final ByteString data,
                                            final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearFlags(SettingsMessage settingsMessage) {
        settingsMessage.flags = 0;
    }

    public static void setType(SettingsMessage message, ByteString type) {
        message.type = type;
    }

    public static SettingsMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getType() {
        return this.type;
    }

    public final int getFlags() {
        return this.flags;
    }



    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new SettingsMessage();
            case 5:
                return new SettingsMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;

        }
        // Method numbers without a case, including 0 and 2, return null.
        return null;
    }
}
