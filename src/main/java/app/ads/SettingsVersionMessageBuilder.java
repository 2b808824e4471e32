/*
 * Builder for SettingsVersionMessage that starts from the message's registered default instance.
 */
package app.ads;

public final class SettingsVersionMessageBuilder extends LiteMessageBuilder<SettingsVersionMessage, SettingsVersionMessageBuilder> {
    public SettingsVersionMessageBuilder(ConstructorTag tag) {
        super(SettingsVersionMessage.getDefaultInstance());
    }
}
