/*
 * A protobuf-lite message holding a list of ItemMessage entries and one int field. One default
 * instance is built and registered at class load. Parsing and the runtime's dynamic hooks go
 * through that instance.
 */
package app.ads;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite<ItemListMessage, ItemListMessageBuilder> implements MessageLiteOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private int bits;
    /**
     * Starts as the shared empty list, so a fresh message reports zero items.
     */
    private ProtoList<ItemMessage> items = (ProtoList<ItemMessage>) (ProtoList) ProtoArrayList.EMPTY;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ItemListMessage parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Parses partially, then checkMessageInitialized throws if required fields are missing, so
        // callers get only complete messages or an exception.
        ItemListMessage message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        GeneratedMessageLite.checkMessageInitialized(message);
        return message;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Dispatch is one-based: 1 gives byte 1, 3 the RawMessageInfo, 4 a new message, 5 a
        // builder and 6 the shared default. Any other value, such as 2, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ItemListMessage();
            case 2:
                Object[] objects = {"", "", ItemMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ItemListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<ItemMessage> getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final int getBits() {
        return this.bits;
    }
}
