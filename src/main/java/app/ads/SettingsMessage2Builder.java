package app.ads;

public final class SettingsMessage2Builder extends LiteMessageBuilder<SettingsMessage2, SettingsMessage2Builder> {
    public SettingsMessage2Builder(ConstructorTag tag) {
        super(SettingsMessage2.getDefaultInstance());
    }
}
