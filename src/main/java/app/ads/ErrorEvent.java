/*
 * A protobuf-lite error report whose five fields are set through static setters and sized and
 * written by hand. getSerializedSize and writeTo must agree byte for byte, because the base's
 * toByteArray sizes its array with one and fills it with the other. Both also add the unknown
 * fields the base keeps.
 */
package app.ads;

import java.io.IOException;

/** An error report: the app's package, when, the message and the exception's stack trace and class. */
public final class ErrorEvent extends GeneratedMessageLite<ErrorEvent, LiteMessageBuilder<ErrorEvent, ?>> implements MessageLiteOrBuilder {
    private static final ErrorEvent DEFAULT_INSTANCE = new ErrorEvent();
    /**
     * Each field starts at the value that is left off the wire, so a new event serializes to its
     * unknown fields alone.
     */
    private String packageName = "";
    private long timestamp;
    private String message = "";
    private String stackTrace = "";
    private String exceptionName = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ErrorEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ErrorEvent();
            case 5:
                return new LiteMessageBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LiteMessageBuilder<ErrorEvent, ?> newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(ErrorEvent event, String packageName) {
        event.packageName = packageName;
    }

    public static void setTimestamp(ErrorEvent event, long timestamp) {
        event.timestamp = timestamp;
    }

    public static void setMessage(ErrorEvent event, String message) {
        event.message = message;
    }

    public static void setStackTrace(ErrorEvent event, String stackTrace) {
        event.stackTrace = stackTrace;
    }

    public static void setExceptionName(ErrorEvent event, String exceptionName) {
        event.exceptionName = exceptionName;
    }

    // Fields 1 to 5 in the order above; empty strings and a zero timestamp are left out.
    @Override
    public int getSerializedSize() {
        int size = stringSize(1, packageName) + stringSize(3, message) + stringSize(4, stackTrace) + stringSize(5, exceptionName);
        if (timestamp != 0) {
            // Field 2 is one tag byte plus the value's varint length. For example, a timestamp of
            // 300 costs 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt64SizeNoTag(timestamp);
        }
        // Adds the unknown fields' size, which the base's writeTo also emits.
        return size + super.getSerializedSize();
    }

    @Override
    void writeTo(ProtoWriter writer) throws IOException {
        CodedOutputStream output = writer.output;
        // Writes the same fields in the same order that getSerializedSize counts. Changing either
        // method alone leaves toByteArray's array the wrong size.
        writeString(output, 1, packageName);
        if (timestamp != 0) {
            writer.writeInt64(2, timestamp);
        }
        writeString(output, 3, message);
        writeString(output, 4, stackTrace);
        writeString(output, 5, exceptionName);
        super.writeTo(writer);
    }

    private static int stringSize(int fieldNumber, String value) {
        // An empty string costs zero. Otherwise the cost is tag plus length prefix plus UTF-8
        // bytes: a 7-character ASCII value in field 1 takes 1 + 1 + 7 = 9 bytes.
        return value.isEmpty() ? 0 : CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    private static void writeString(CodedOutputStream output, int fieldNumber, String value) throws IOException {
        if (!value.isEmpty()) {
            output.writeString(fieldNumber, value);
        }
    }
}
