/*
 * A protobuf-lite message that declares no fields. Parsed fields live in the base's unknown set
 * and are written back as read.
 */
package app.ads;

public final class ItemMessage extends GeneratedMessageLite<ItemMessage, LiteMessageBuilder<ItemMessage, ?>> implements MessageLiteOrBuilder {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case 1 always answers initialized, so parseFrom accepts any well-formed input. Cases 4
        // and 5 serve parsing and building, and any other number gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ItemMessage();
            case 5:
                return new LiteMessageBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
