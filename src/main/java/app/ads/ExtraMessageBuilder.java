/*
 * Builds ExtraMessage messages, starting from the instance ExtraMessage.getInstance returns.
 */
package app.ads;

public final class ExtraMessageBuilder extends LiteMessageBuilder<ExtraMessage, ExtraMessageBuilder> {
    public ExtraMessageBuilder(ConstructorTag tag) {
        super(ExtraMessage.getInstance());
    }
}
