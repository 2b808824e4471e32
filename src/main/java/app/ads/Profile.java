/*
 * A protobuf-lite message type with no fields, registered with its default instance when the class
 * loads. dynamicMethod returns a fresh Profile for 4, which is what LiteMessageBuilder's
 * constructor asks for. It returns a new ProfileBuilder for 5, the shared instance for 6, and null
 * for any other number.
 */
package app.ads;

public final class Profile extends GeneratedMessageLite<Profile, ProfileBuilder> implements MessageLiteOrBuilder {
    private static final Profile DEFAULT_INSTANCE = new Profile();

    static {
        GeneratedMessageLite.registerDefaultInstance(Profile.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new Profile();
            case 5:
                return new ProfileBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
