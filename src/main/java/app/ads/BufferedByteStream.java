/*
 * Reads and writes in place over one fixed array using one cursor, so a write moves the position
 * that later reads start from. The strict methods check for room through hasBytes and throw
 * EOFException when too few bytes are left. The exception is a cursor exactly at the end while end
 * of input is allowed, which returns false. Read and readByte return -1 at the end instead.
 */
package app.ads;

import java.io.EOFException;
import java.io.IOException;

/**
 * A stream over one byte array: reads and writes share one position, and the array's length is
 * both the stream's length and its capacity.
 */
public class BufferedByteStream implements ByteStreamSink {
    public final byte[] data;
    public int position;

    public BufferedByteStream(byte[] data) {
        this.data = data;
    }

    // True when length bytes are left; false when none is left and that is allowed.
    private boolean hasBytes(int length, boolean allowEndOfInput) throws EOFException {
        // Example with a 10-byte array: at position 8, asking for 2 bytes returns true. At
        // position 10, asking for 3 with allowEndOfInput returns false, while at position 9 it
        // throws.
        if (position + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && position == data.length) {
            return false;
        }
        throw new EOFException();
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!hasBytes(length, allowEndOfInput)) {
            return false;
        }
        // Nothing is copied unless all length bytes are present, so a failed call leaves position
        // and target untouched.
        System.arraycopy(data, position, target, offset, length);
        position += length;
        return true;
    }

    public boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        if (!hasBytes(length, allowEndOfInput)) {
            return false;
        }
        position += length;
        return true;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // A zero-length read returns 0 even at the end, not -1.
        if (length == 0) {
            return 0;
        }
        if (position == data.length) {
            return -1;
        }
        // Partial reads are allowed: with 4 bytes left and 10 asked for, it copies 4 and returns
        // 4.
        int count = Math.min(length, data.length - position);
        System.arraycopy(data, position, target, offset, count);
        position += count;
        return count;
    }

    @Override
    public int readChunk(byte[] target, int offset, int length) {
        return read(target, offset, length);
    }

    @Override
    public boolean tryReadChunk(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return readFully(target, offset, length, allowEndOfInput);
    }

    @Override
    public int readByte() {
        // Masking with 255 turns byte -1 into 255, which keeps -1 free to mean end of stream.
        return position < data.length ? data[position++] & 255 : -1;
    }

    @Override
    public boolean tryWriteBytes(byte[] source, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!hasBytes(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(source, offset, data, position, length);
        position += length;
        return true;
    }

    @Override
    public void writeChunk(byte[] source, int offset, int length) throws IOException {
        // The boolean result is ignored here; because allowEndOfInput is false, a short array
        // throws instead.
        tryWriteBytes(source, offset, length, false);
    }

    @Override
    public void writeBytes(byte[] source, int offset, int length) throws IOException {
        tryWriteBytes(source, offset, length, false);
    }

    @Override
    public void writeByte(int value) throws IOException {
        // Called only for its exception: it throws EOFException when the array is already full.
        hasBytes(1, false);
        data[position++] = (byte) value;
    }

    // Writes go straight into the array.
    @Override
    public void flushBuffer() {}

    @Override
    public long getLength() {
        return data.length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getCapacity() {
        return data.length;
    }

    @Override
    public void seek(int position) throws IOException {
        // Position may equal data.length, which is the end, but may not go past it.
        if (position < 0 || position > data.length) {
            throw new EOFException();
        }
        this.position = position;
    }
}
