package app.ads;

public final class ProtoDefault extends GeneratedMessageLite<ProtoDefault, ProtoDefaultBuilder> implements MessageLiteOrBuilder {
    private static final ProtoDefault DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoDefault();
        GeneratedMessageLite.registerDefaultInstance(ProtoDefault.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ProtoDefault();
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return new ProtoDefaultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoDefault defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoDefault sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoDefault parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
}
