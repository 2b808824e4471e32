/*
 * Declares a seekable byte stream that can read and write single bytes or chunks. The try variants
 * take an allowEndOfInput flag and return a boolean. Position, length and capacity can be queried.
 */
package app.ads;

import java.io.IOException;

public interface ByteStreamSink extends ByteStreamSource {

    void writeChunk(byte[] source, int offset, int length) throws IOException;

    boolean tryWriteBytes(byte[] source, int offset, int length, boolean allowEndOfInput) throws IOException;

    void flushBuffer();

    void writeByte(int value) throws IOException;

    @Override
    int read(byte[] target, int offset, int length) throws IOException;

    int readChunk(byte[] target, int offset, int length) throws IOException;

    boolean tryReadChunk(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void writeBytes(byte[] source, int offset, int length) throws IOException;

    int readByte() throws IOException;

    long getLength();

    long getPosition();

    long getCapacity();

    void seek(int position) throws IOException;
}
