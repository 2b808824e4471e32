/*
 * A protobuf-lite message with no fields of its own. Whatever is parsed into it is kept as unknown
 * fields by the base class and written back unchanged.
 */
package app.ads;

public final class ConfigPayload extends GeneratedMessageLite<ConfigPayload, LiteMessageBuilder<ConfigPayload, ?>> implements MessageLiteOrBuilder {
    private static final ConfigPayload DEFAULT_INSTANCE = new ConfigPayload();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests the base class makes by number: 1 always reports initialized, 4 gives a new
        // empty instance for parsing, 5 a builder over the default, 6 the shared default. Any
        // other number gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigPayload();
            case 5:
                return new LiteMessageBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
