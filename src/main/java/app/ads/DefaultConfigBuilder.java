/*
 * Builds DefaultConfig messages, starting from that message's default instance.
 */
package app.ads;

public final class DefaultConfigBuilder extends LiteMessageBuilder<DefaultConfig, DefaultConfigBuilder> {
    public DefaultConfigBuilder(ConstructorTag tag) {
        super(DefaultConfig.getDefaultInstance());
    }
}
