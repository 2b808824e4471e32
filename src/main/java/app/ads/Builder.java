package app.ads;

public final class Builder extends MessageBuilder<PayloadMessage, Builder> {
    public Builder() {
        super(PayloadMessage.getDefaultInstance());
    }

    public Builder(BuilderTags.Tag tag) {
        super(PayloadMessage.getDefaultInstance());
    }
}
