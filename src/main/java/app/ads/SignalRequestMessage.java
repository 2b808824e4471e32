/*
 * A protobuf-lite message holding a list of signals, a platform, a payload and a summary. The
 * static helpers change the message they are given in place, and each refuses null with a
 * NullPointerException. dynamicMethod uses the same numbering as the other messages here, with
 * ConfigBuilder as the builder.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SignalRequestMessage extends GeneratedMessageLite<SignalRequestMessage, ConfigBuilder> implements MessageLiteOrBuilder {
    private static final SignalRequestMessage DEFAULT_INSTANCE = new SignalRequestMessage();
    /**
     * Starts as the shared immutable empty list, so adding to it in place would throw.
     * appendSignal copies it for that reason.
     */
    private List<SignalMessage> signals = Collections.emptyList();
    private Platform platform;
    private PayloadMessage payload;
    private SignalSummary summary;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalRequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new SignalRequestMessage();
            case 5:
                return new ConfigBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Appends to a new list, so that a message built before keeps its own.
    public static void appendSignal(SignalRequestMessage message, SignalMessage signal) {
        List<SignalMessage> signals = new ArrayList<>(message.signals);
        // A null signal throws before the field is reassigned, so the message keeps its old list.
        signals.add(Objects.requireNonNull(signal));
        message.signals = signals;
    }

    public static void assignPlatform(SignalRequestMessage message, Platform platform) {
        message.platform = Objects.requireNonNull(platform);
    }

    public static void assignPayload(SignalRequestMessage message, PayloadMessage payload) {
        message.payload = Objects.requireNonNull(payload);
    }

    public final SignalSummary getSummary() {
        // Never returns null. With no summary set, the caller gets the registered default
        // instance.
        return summary == null ? SignalSummary.getDefaultInstance() : summary;
    }
}
