/*
 * Builds SignalRequestMessage values on a lite message builder. Each setter first checks isBuilt
 * and, when it is set, calls copyOnWrite and clears the flag, then writes into the working
 * instance and returns the builder for chaining. Signal and payload builders are built at the
 * moment they are passed in.
 */
package app.ads;

public final class ConfigBuilder extends LiteMessageBuilder<SignalRequestMessage, ConfigBuilder> {
    public ConfigBuilder() {
        super(SignalRequestMessage.getDefaultInstance());
    }

    public final ConfigBuilder addSignal(SignalsBuilder signal) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRequestMessage.appendSignal(this.instance, signal.build());
        return this;
    }

    public final ConfigBuilder setPlatform(Platform platform) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRequestMessage.assignPlatform(this.instance, platform);
        return this;
    }

    public final ConfigBuilder setPayload(Builder payload) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalRequestMessage.assignPayload(this.instance, payload.build());
        return this;
    }

    public ConfigBuilder(ConstructorTag tag) {
        super(SignalRequestMessage.getDefaultInstance());
    }

    /**
     * Reads the working instance directly without the copy step, since reading does not change it.
     */
    public final SignalSummary getSummary() {
        return this.instance.getSummary();
    }
}
