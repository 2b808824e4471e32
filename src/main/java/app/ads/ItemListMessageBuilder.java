/*
 * Builds ItemListMessage messages, starting from that message's default instance.
 */
package app.ads;

public final class ItemListMessageBuilder extends LiteMessageBuilder<ItemListMessage, ItemListMessageBuilder> {
    public ItemListMessageBuilder(ConstructorTag tag) {
        super(ItemListMessage.getDefaultInstance());
    }
}
