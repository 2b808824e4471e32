/*
 * Builds DefaultSettings messages, starting from that message's default instance.
 */
package app.ads;

public final class DefaultSettingsBuilder extends LiteMessageBuilder<DefaultSettings, DefaultSettingsBuilder> {
    public DefaultSettingsBuilder() {
        super(DefaultSettings.getDefaultInstance());
    }
}
