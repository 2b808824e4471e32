/*
 * Builder for PayloadMessage seeded with its default instance; the ConstructorTag constructor
 * ignores its tag.
 */
package app.ads;

public final class Builder extends LiteMessageBuilder<PayloadMessage, Builder> {
    public Builder() {
        super(PayloadMessage.getDefaultInstance());
    }

    public Builder(ConstructorTag tag) {
        super(PayloadMessage.getDefaultInstance());
    }
}
