/*
 * Builder for SignalMessage that starts from its default instance; the ConstructorTag argument is
 * not used.
 */
package app.ads;

public final class SignalsBuilder extends LiteMessageBuilder<SignalMessage, SignalsBuilder> {

    public SignalsBuilder() {
        super(SignalMessage.getDefaultInstance());
    }

    public SignalsBuilder(ConstructorTag tag) {
        super(SignalMessage.getDefaultInstance());
    }
}
