package app.ads;

public final class SignalsBuilder extends LiteMessageBuilder<auth_json, SignalsBuilder> {

    public SignalsBuilder() {
        super(auth_json.getDefaultInstance());
    }

    public SignalsBuilder(ConstructorTag tag) {
        super(auth_json.getDefaultInstance());
    }
}
