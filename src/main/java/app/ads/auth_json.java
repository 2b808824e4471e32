package app.ads;

public final class auth_json extends GeneratedMessageLite<auth_json, SignalsBuilder> implements MessageLiteOrBuilder {
    private static final auth_json DEFAULT_INSTANCE = new auth_json();

    static {
        GeneratedMessageLite.registerDefaultInstance(auth_json.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new auth_json();
            case 5:
                return new SignalsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static auth_json getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
