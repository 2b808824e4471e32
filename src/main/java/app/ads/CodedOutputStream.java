/*
 * Base of the protocol buffer writers. Static helpers compute how many bytes a varint, a tag or a
 * length-delimited string field takes, and subclasses implement the write methods. Sizes can thus
 * be known before writing, so length prefixes go out first.
 */
package app.ads;

import java.io.IOException;
import java.util.logging.Logger;

/** Writes the protocol buffer wire format. */
public abstract class CodedOutputStream {
    static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    /**
     * True only when UnsafeUtil provides a memory accessor.
     */
    static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = UnsafeUtil.MEMORY_ACCESSOR != null;
    public ProtoWriter writer;

    CodedOutputStream(ConstructorTag tag) {
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each varint byte carries 7 bits, and the |1 makes 0 count as one bit. For example, 300
        // has its highest bit at index 8, so 8/7+1 gives 2 bytes. 127 gives 1 byte, and a negative
        // int gives 5.
        return (31 - Integer.numberOfLeadingZeros(value | 1)) / 7 + 1;
    }

    public static int computeUInt64SizeNoTag(long value) {
        return (63 - Long.numberOfLeadingZeros(value | 1)) / 7 + 1;
    }

    public static int computeTagSize(int fieldNumber) {
        // The tag packs the field number above a 3-bit wire type. For example, field 16 becomes
        // 128, which takes two bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    // Ill-formed UTF-16 is written as String.getBytes writes it.
    public static int computeStringSize(int fieldNumber, String value) {
        int length;
        try {
            length = Utf8.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            length = value.getBytes(Internal.UTF_8).length;
        }
        // Example: field 1 with value abc takes a 1-byte tag, a 1-byte length prefix and 3 data
        // bytes, 5 in total.
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(length) + length;
    }

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

    public abstract void write(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    /**
     * Thrown when a writer backed by a flat byte array runs out of room.
     */
    public static class OutOfSpaceException extends IOException {
        OutOfSpaceException(Throwable cause) {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
        }

        OutOfSpaceException(String explanation, Throwable cause) {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + explanation, cause);
        }
    }
}
