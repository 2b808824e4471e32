/*
 * Builder for SettingsMessage that starts from the message's default instance.
 */
package app.ads;

public final class SettingsMessageBuilder extends LiteMessageBuilder<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder(ConstructorTag tag) {
        super(SettingsMessage.getDefaultInstance());
    }
}
