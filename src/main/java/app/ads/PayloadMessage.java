/*
 * A protobuf-lite message type with no fields of its own. Its single default instance is
 * registered when the class loads. In dynamicMethod, method 4 returns a fresh instance, and that
 * is what LiteMessageBuilder's constructor asks for. Method 5 returns a new Builder, method 6
 * returns the shared instance, and any unhandled number returns null.
 */
package app.ads;

public final class PayloadMessage extends GeneratedMessageLite<PayloadMessage, Builder> implements MessageLiteOrBuilder {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PayloadMessage();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
