/*
 * Builder for Profile messages that starts from Profile's default instance; all its behavior is
 * inherited.
 */
package app.ads;

public final class ProfileBuilder extends LiteMessageBuilder<Profile, ProfileBuilder> {
    public ProfileBuilder() {
        super(Profile.getDefaultInstance());
    }
}
