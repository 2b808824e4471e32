/*
 * A protobuf-lite message with no fields. Its default instance is registered on class load, and
 * its builder type is SignalsBuilder.
 */
package app.ads;

public final class SignalMessage extends GeneratedMessageLite<SignalMessage, SignalsBuilder> implements MessageLiteOrBuilder {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 1 returns the byte 1, 4 a new message, 5 a fresh SignalsBuilder and 6 the shared
        // default. Other numbers get null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new SignalMessage();
            case 5:
                return new SignalsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
