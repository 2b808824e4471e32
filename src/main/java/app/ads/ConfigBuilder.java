package app.ads;

public final class ConfigBuilder extends MessageBuilder<SignalRequestMessage, ConfigBuilder> {
    public ConfigBuilder() {
        super(SignalRequestMessage.getDefaultInstance());
    }

    public final ConfigBuilder addSignal(SignalEntryBuilder signal) {
        if (this.needsCopy) {
            ensureMutable();
            this.needsCopy = false;
        }
        SignalRequestMessage.appendSignal(this.message, signal.buildMessage());
        return this;
    }

    public final ConfigBuilder setPlatform(Platform platform) {
        if (this.needsCopy) {
            ensureMutable();
            this.needsCopy = false;
        }
        SignalRequestMessage.assignPlatform(this.message, platform);
        return this;
    }

    public final ConfigBuilder setBytes(PayloadBuilder value) {
        if (this.needsCopy) {
            ensureMutable();
            this.needsCopy = false;
        }
        SignalRequestMessage.assignPayload(this.message, value.buildMessage());
        return this;
    }

    public ConfigBuilder(ArrayUtil arrayUtil) {
        super(SignalRequestMessage.getDefaultInstance());
    }

    public final SignalSummary getSummary() {
        return this.message.getSummary();
    }
}
