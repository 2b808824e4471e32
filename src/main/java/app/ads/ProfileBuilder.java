package app.ads;

public final class ProfileBuilder extends MessageBuilder<Profile, ProfileBuilder> {
    public ProfileBuilder() {
        super(Profile.getDefaultInstance());
    }
}
