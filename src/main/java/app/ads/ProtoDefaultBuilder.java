/*
 * Builds ProtoDefault messages, seeded through LiteMessageBuilder from its default instance.
 */
package app.ads;

public final class ProtoDefaultBuilder extends LiteMessageBuilder<ProtoDefault, ProtoDefaultBuilder> {
    public ProtoDefaultBuilder(ConstructorTag tag) {
        super(ProtoDefault.defaultInstance());
    }
}
