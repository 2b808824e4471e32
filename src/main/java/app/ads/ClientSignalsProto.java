/*
 * Lite protocol buffer message holding an ad identifier, key bytes and a version. One default
 * instance is created and registered in the static block, and parsing, new builders and the type
 * lookups all start from it; dynamicMethod is the hook the message base class calls to get each of
 * these. The static setters write fields of the given message directly.
 */
package app.ads;

import java.util.Objects;

public final class ClientSignalsProto extends GeneratedMessageLite<ClientSignalsProto, ClientSignalsProtoBuilder> implements MessageLiteOrBuilder {
    private static final ClientSignalsProto DEFAULT_INSTANCE;
    private ExtraMessage adIdentifier_;
    private ByteString keyData_ = ByteString.EMPTY;
    private int version_;

    static {
        ClientSignalsProto instance = new ClientSignalsProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientSignalsProto.class, instance);
    }


    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases are keyed by method minus one: 0 returns the byte 1, 2 the message schema, 3 a
        // fresh empty message, 4 a new builder and 5 the shared default; 1 and any other value
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ClientSignalsProto();
            case 4:
                return new ClientSignalsProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ExtraMessage getAdIdentifier() {
        // An unset field reads back as the ExtraMessage default instance, so callers never get
        // null here.
        ExtraMessage adIdentifier = adIdentifier_;
        return adIdentifier == null ? ExtraMessage.getInstance() : adIdentifier;
    }

    public final ByteString getKeyData() {
        return keyData_;
    }

    
    public static void setAdIdentifier(ClientSignalsProto clientSignalsProto, ExtraMessage adIdentifier) {
        // Null is rejected here, unlike setKeyData, which stores whatever it is given.
        Objects.requireNonNull(adIdentifier);
        clientSignalsProto.adIdentifier_ = adIdentifier;
    }

    
    public static void setKeyData(ClientSignalsProto clientSignalsProto, ByteString keyData) {
        clientSignalsProto.keyData_ = keyData;
    }


    public final int getVersion() {
        return version_;
    }

    public static ClientSignalsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientSignalsProto parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    
    public static void clearVersion(ClientSignalsProto clientSignalsProto) {
        clientSignalsProto.version_ = 0;
    }

    public static ClientSignalsProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    

    public static ClientSignalsProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
