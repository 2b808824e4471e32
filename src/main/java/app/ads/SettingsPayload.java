/*
 * A protobuf-lite message with no fields. Its shared default instance is registered once, when the
 * class loads.
 */
package app.ads;

public final class SettingsPayload extends GeneratedMessageLite<SettingsPayload, LiteMessageBuilder<SettingsPayload, ?>> implements MessageLiteOrBuilder {
    private static final SettingsPayload DEFAULT_INSTANCE = new SettingsPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 1 returns the byte 1, 4 a new message, 5 a builder over the default, and 6 the
        // default itself. Any other number gets null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new SettingsPayload();
            case 5:
                return new LiteMessageBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
