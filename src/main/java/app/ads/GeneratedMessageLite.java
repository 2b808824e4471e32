/*
 * Gives the lite messages their shared wire handling. Subclasses answer dynamicMethod, which the
 * base calls for builders, fresh instances and the initialized state. parseFrom goes through
 * parsePartialFrom into the recursive readFields and the varint and fixed-width readers, which
 * share one position. Output pairs getSerializedSize with writeTo; subclasses extend both, and
 * toByteArray fills an exactly sized array.
 */
package app.ads;

import java.io.IOException;

/**
 * Base of the lite messages. Their field descriptions are hidden, so the fields read from the wire
 * are kept as unknown fields and written back as read; setters and getters work on the fields.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType>
        extends AbstractMessageLite implements Cloneable {
    /**
     * Starts as the shared empty set. parsePartialFrom replaces it with what it read, and the size
     * and write methods emit it.
     */
    UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /**
     * 1: memoized isInitialized, 3: message info, 4: new mutable instance, 5: new builder,
     * 6: default instance.
     */
    public abstract Object dynamicMethod(int method, Object arg);

    /** Each message keeps its own default instance; nothing looks one up by class, so none is kept here. */
    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null);
    }

    public final boolean isInitialized() {
        // ConfigPayload, ErrorEvent and ItemMessage all answer 1 here, so checkMessageInitialized
        // passes them.
        return (Byte) dynamicMethod(1, null) == 1;
    }

    @SuppressWarnings("unchecked")
    final MessageType copy() {
        try {
            // Object.clone is shallow, so the copy shares field values and the unknown field set
            // with the original. The memoized size is set to -1 so the copy does not carry a
            // cached size.
            GeneratedMessageLite<?, ?> copy = (GeneratedMessageLite<?, ?>) clone();
            copy.setMemoizedSerializedSize(-1);
            return (MessageType) copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The base counts only the unknown fields; subclasses add their own fields and then call this,
     * as ErrorEvent does.
     */
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    void writeTo(ProtoWriter writer) throws IOException {
        unknownFields.writeTo(writer);
    }

    public final byte[] toByteArray() {
        // The array is sized from getSerializedSize, so writeTo must emit exactly that many bytes.
        // An IOException is rethrown unchecked.
        byte[] bytes = new byte[getSerializedSize()];
        try {
            writeTo(new ProtoWriter(new ArrayWireWriter(bytes, bytes.length)));
        } catch (IOException e) {
            throw new IllegalStateException("Writing to a byte array of the message's size failed.", e);
        }
        return bytes;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        byte[] bytes = data.toByteArray();
        return checkMessageInitialized(parsePartialFrom(defaultInstance, bytes, bytes.length, registry));
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(T defaultInstance, byte[] bytes, int length,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        T message = (T) defaultInstance.dynamicMethod(4, null);
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        // Parsing starts at offset 0 at the top level, group 0, and reads only the first length
        // bytes. The one-element array lets the recursive calls move one shared position forward.
        readFields(fields, bytes, new int[1], length, 0);
        message.unknownFields = fields;
        return message;
    }

    public static <T extends GeneratedMessageLite<?, ?>> T checkMessageInitialized(T message) throws InvalidProtocolBufferException {
        if (!message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
        return message;
    }

    // Reads fields up to end into fields; inside a group (its field number > 0) up to its end-group tag.
    private static void readFields(UnknownFieldSet fields, byte[] b, int[] pos, int end, int group) throws InvalidProtocolBufferException {
        while (pos[0] < end) {
            // The low 3 bits of the tag are the wire type and the rest the field number. For
            // example, tag 18 is field 2, type 2 (length-delimited).
            int tag = (int) readVarint(b, pos, end);
            int fieldNumber = tag >>> 3;
            // Field number 0 is reserved in the protobuf wire format, so a zero tag means the
            // input is corrupt.
            if (fieldNumber == 0) {
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
            }
            switch (tag & 7) {
                case 0:
                    fields.storeField(tag, readVarint(b, pos, end));
                    break;
                case 1:
                    fields.storeField(tag, readLittleEndian(b, pos, end, 8));
                    break;
                case 2:
                    long length = readVarint(b, pos, end);
                    // The length is checked against the bytes left before copying, so it cannot
                    // run past end. A varint using bit 63 comes out negative and is caught as
                    // well.
                    if (length < 0 || length > end - pos[0]) {
                        throw truncated();
                    }
                    fields.storeField(tag, ByteString.copyFrom(b, pos[0], (int) length));
                    pos[0] += (int) length;
                    break;
                case 3:
                    // A start group reads its fields recursively into a set of their own up to the
                    // matching end tag, then stores that set under the start tag.
                    UnknownFieldSet groupFields = UnknownFieldSet.newInstance();
                    readFields(groupFields, b, pos, end, fieldNumber);
                    fields.storeField(tag, groupFields);
                    break;
                case 4:
                    // At the top level group is 0, which no field number equals, so a stray
                    // end-group tag throws.
                    if (fieldNumber == group) {
                        return;
                    }
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                case 5:
                    fields.storeField(tag, (int) readLittleEndian(b, pos, end, 4));
                    break;
                default:
                    throw new WireTypeException();
            }
        }
        // The input ran out inside a group before its end tag.
        if (group != 0) {
            throw truncated();
        }
    }

    private static long readVarint(byte[] b, int[] pos, int end) throws InvalidProtocolBufferException {
        // Reads 7 bits per byte, lowest first, until a byte with its high bit clear, which as a
        // signed byte is at least 0. For example, 0xAC 0x02 gives 44 + 2×128 = 300. More than ten
        // bytes is malformed.
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= end) {
                throw truncated();
            }
            byte next = b[pos[0]++];
            value |= (long) (next & 0x7F) << shift;
            if (next >= 0) {
                return value;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private static long readLittleEndian(byte[] b, int[] pos, int end, int size) throws InvalidProtocolBufferException {
        // Checks that size bytes remain, then takes them least significant first. Masking with
        // 0xFFL keeps a byte's sign from spreading: bytes 01 FF give 0xFF01.
        if (end - pos[0] < size) {
            throw truncated();
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (b[pos[0]++] & 0xFFL) << (8 * i);
        }
        return value;
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
