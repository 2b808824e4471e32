/*
 * Builds FlagsMessage messages, starting from that message's default instance.
 */
package app.ads;

public final class FlagsMessageBuilder extends LiteMessageBuilder<FlagsMessage, FlagsMessageBuilder> {
    public FlagsMessageBuilder(ConstructorTag tag) {
        super(FlagsMessage.getDefaultInstance());
    }
}
