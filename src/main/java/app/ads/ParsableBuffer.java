/*
 * Reads unsigned bytes and multi-byte integers from a fixed array, moving position forward by each
 * byte it reads. The int readers are built from single-byte reads, so all of them share the same
 * bounds behaviour.
 */
package app.ads;

/**
 * A byte array read from a position up to a limit; multi-byte values are big-endian unless the
 * name says little-endian.
 */
public final class ParsableBuffer {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setPosition(int position) {
        // A position equal to limit is allowed and means nothing is left to read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        // Masking stops sign extension, so the byte -1 reads as 255. Only the array's own bounds
        // stop a read past limit.
        return data[position++] & 255;
    }

    public int readInt() {
        // For example, bytes 00 00 01 02 give 258.
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readLittleEndianUnsignedShort() {
        // For example, bytes 02 01 give 0x0102, which is 258.
        return readUnsignedByte() | readUnsignedByte() << 8;
    }

    public int readLittleEndianInt() {
        // The low half comes first; bytes 02 01 00 00 give 258.
        return readLittleEndianUnsignedShort() | readLittleEndianUnsignedShort() << 16;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
