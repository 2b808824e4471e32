/*
 * Encodes protocol buffer wire format into a byte array supplied by the caller, starting at index
 * 0 and moving the shared position field forward as each byte is stored. Each field writer first
 * emits the tag varint, which is the field number shifted left three bits and ORed with the wire
 * type. It then hands the payload to the matching NoTag method. Running past the array shows up as
 * IndexOutOfBoundsException, which the writers rethrow as OutOfSpaceException. writeString encodes
 * UTF-8 straight into the array; if the text holds an unpaired surrogate, it rewinds and writes
 * the bytes from String.getBytes instead.
 */
package app.ads;

import java.io.IOException;
import java.util.logging.Level;

/**
 * Writes protocol buffer wire format into a fixed byte array.
 */
public final class ArrayWireWriter extends CodedOutputStream {
    public final byte[] buffer;
    /**
     * Index of the next byte to write; because writing starts at 0, it also counts the bytes
     * written so far.
     */
    public int position;
    /**
     * Bound given by the caller and checked against the array length in the constructor; the UTF-8
     * path and the unsafe varint path treat it as the room available.
     */
    public final int limit;

    public ArrayWireWriter(byte[] buffer, int limit) {
        super(null);
        int length = buffer.length;
        // The OR is negative when limit is negative or larger than the array length: with length
        // 10 and limit 12, (10 - 12) | 12 is negative, so the constructor throws.
        if ((((length - limit) | limit) < 0)) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", length, 0, limit));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = limit;
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // For field 3 with wire type 2 the tag is 3 << 3 | 2 = 26, which is a single varint byte.
        this.writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Wire type 0 marks a varint payload.
        this.writeUInt32NoTag(fieldNumber << 3 | 0);
        this.writeInt32NoTag(value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.writeUInt32NoTag(fieldNumber << 3 | 0);
        this.writeUInt32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        // Wire type 1 marks an eight-byte fixed payload.
        this.writeUInt32NoTag(fieldNumber << 3 | 1);
        this.writeFixed64NoTag(value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        // Wire type 5 marks a four-byte fixed payload.
        this.writeUInt32NoTag(fieldNumber << 3 | 5);
        this.writeFixed32NoTag(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.writeUInt32NoTag(fieldNumber << 3 | 0);
        // A boolean is the varint 0 or 1, which always fits in one byte.
        this.write(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        int end;
        // Wire type 2 is length-delimited; this tag is kept even if the body is rewritten in the
        // fallback below.
        this.writeUInt32NoTag(fieldNumber << 3 | 2);
        int oldPosition = this.position;
        try {
            // A UTF-16 char becomes at least one and at most three UTF-8 bytes, so the encoded
            // length lies between value.length() and three times that. If both bounds need the
            // same varint size, the prefix size is known before encoding. With 10 chars, both 10
            // and 30 take one byte. With 50 chars, 50 takes one byte but 150 takes two, so the
            // exact-length path below runs.
            int maxLengthVarIntSize = CodedOutputStream.computeUInt32SizeNoTag(value.length() * 3);
            int minLengthVarIntSize = CodedOutputStream.computeUInt32SizeNoTag(value.length());
            if (minLengthVarIntSize == maxLengthVarIntSize) {
                // The length prefix size is known up front, so encode first and write the prefix afterwards.
                int start = oldPosition + minLengthVarIntSize;
                this.position = start;
                end = Utf8.encode(value, this.buffer, start, this.limit - start);
                this.position = oldPosition;
                // end - oldPosition - prefix size is the encoded byte count, and its varint has
                // exactly the reserved size, so writing the prefix here fills the gap without
                // touching the text.
                writeUInt32NoTag((end - oldPosition) - minLengthVarIntSize);
                // Writing the prefix left position just before the text, so it jumps to the end of
                // the encoded bytes.
                this.position = end;
                return;
            }
            // The bounds need different prefix sizes, so the exact UTF-8 length is measured first,
            // at the cost of an extra pass over the string.
            writeUInt32NoTag(Utf8.encodedLength(value));
            int pos = this.position;
            end = Utf8.encode(value, this.buffer, pos, this.limit - pos);
            this.position = end;
        } catch (UnpairedSurrogateException e) {
            // Drops any prefix or partial text written so far; only the tag written before
            // oldPosition is kept.
            this.position = oldPosition;
            CodedOutputStream.logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
            // getBytes substitutes a replacement for ill-formed sequences instead of throwing, so
            // this fallback encoding always produces bytes.
            byte[] bytes = value.getBytes(Internal.UTF_8);
            try {
                int length = bytes.length;
                this.writeUInt32NoTag(length);
                this.writeRawBytes(bytes, 0, length);
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                throw new OutOfSpaceException(indexOutOfBoundsException);
            }
        } catch (IndexOutOfBoundsException indexOutOfBoundsException2) {
            throw new OutOfSpaceException(indexOutOfBoundsException2);
        }
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        this.writeUInt32NoTag(fieldNumber << 3 | 2);
        this.writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Negative values are sign-extended to 64 bits and take the full ten-byte varint; -1, for
        // example, becomes ten bytes. Non-negative values use the shorter 32-bit loop.
        if (value >= 0) {
            this.writeUInt32NoTag(value);
        } else {
            this.writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        while (true) {
            try {
                // -128 masks every bit above the low seven. Each pass stores seven bits with the
                // 0x80 continuation flag, so 300 becomes 0xAC then 0x02. The unsigned shift lets a
                // negative int finish after five bytes.
                if ((value & -128) == 0) {
                    this.buffer[this.position++] = (byte) value;
                    return;
                } else {
                    this.buffer[this.position++] = (byte) (value & 0x7F | 0x80);
                    value >>>= 7;
                }
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                // len is 1 because each byte is stored and bounds-checked on its own.
                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
            }
        }
    }

    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        try {
            // arraycopy throws before position moves, so a failed copy leaves position unchanged.
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, length), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.writeUInt32NoTag(fieldNumber << 3 | 0);
        this.writeUInt64NoTag(value);
    }

    @Override
    public final void write(byte value) throws IOException {
        try {
            buffer[position++] = value;
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        // Stores the four bytes little-endian, lowest first, so 0x12345678 becomes 78 56 34 12.
        // position is advanced before each store, so it shows how far the write got.
        try {
            byte[] buffer = this.buffer;
            int pos0 = this.position;
            int pos1 = pos0 + 1;
            this.position = pos1;
            buffer[pos0] = (byte) (value & 255);
            int pos2 = pos1 + 1;
            this.position = pos2;
            buffer[pos1] = (byte) ((value >> 8) & 255);
            int pos3 = pos2 + 1;
            this.position = pos3;
            buffer[pos2] = (byte) ((value >> 16) & 255);
            this.position = pos3 + 1;
            buffer[pos3] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        // A 64-bit value needs at most ten 7-bit groups, so with ten bytes of room before limit no
        // store in the unsafe loop can pass it.
        if (CodedOutputStream.HAS_UNSAFE_ARRAY_OPERATIONS && limit - position >= 10) {
            // Enough room for the longest varint, so bounds checks are skipped.
            for (; (value & ~0x7FL) != 0L; value >>>= 7) {
                UnsafeUtil.MEMORY_ACCESSOR.putByte(buffer, UnsafeUtil.BYTE_ARRAY_BASE_OFFSET + position++, (byte) (((int) value & 0x7F) | 0x80));
            }
            UnsafeUtil.MEMORY_ACCESSOR.putByte(buffer, UnsafeUtil.BYTE_ARRAY_BASE_OFFSET + position++, (byte) value);
            return;
        }
        while (true) {
            try {
                // Same seven-bit loop as writeUInt32NoTag but over 64 bits; the unsigned shift
                // makes a negative long take all ten bytes.
                if ((value & ~0x7FL) == 0L) {
                    this.buffer[this.position++] = (byte) value;
                    return;
                }
                this.buffer[this.position++] = (byte) (((int) value & 0x7F) | 0x80);
                value >>>= 7;
            } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
            }
        }
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        // Same little-endian layout as writeFixed32NoTag over eight bytes; each shift and mask
        // picks one byte, lowest first.
        try {
            byte[] buffer = this.buffer;
            int pos0 = this.position;
            this.position = pos0 + 1;
            buffer[pos0] = (byte) (((int) value) & 255);
            int pos1 = this.position;
            this.position = pos1 + 1;
            buffer[pos1] = (byte) (((int) (value >> 8)) & 255);
            int pos2 = this.position;
            this.position = pos2 + 1;
            buffer[pos2] = (byte) (((int) (value >> 16)) & 255);
            int pos3 = this.position;
            this.position = pos3 + 1;
            buffer[pos3] = (byte) (((int) (value >> 24)) & 255);
            int pos4 = this.position;
            this.position = pos4 + 1;
            buffer[pos4] = (byte) (((int) (value >> 32)) & 255);
            int pos5 = this.position;
            this.position = pos5 + 1;
            buffer[pos5] = (byte) (((int) (value >> 40)) & 255);
            int pos6 = this.position;
            this.position = pos6 + 1;
            buffer[pos6] = (byte) (((int) (value >> 48)) & 255);
            int pos7 = this.position;
            this.position = pos7 + 1;
            buffer[pos7] = (byte) (((int) (value >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }
}
