package app.ads;

import java.io.IOException;

/**
 * Combines reading and writing over one stream. seek takes an int position, while getPosition,
 * getLength and getCapacity report longs.
 */
public interface ByteStreamSink extends ByteStreamSource {

    void writeChunk(byte[] p0, int p1, int p2) throws IOException;

    boolean tryWriteBytes(byte[] p0, int p1, int p2, boolean p3) throws IOException;

    void flushBuffer();

    void writeByte(int p0) throws IOException;

    @Override
    int read(byte[] p0, int p1, int p2) throws IOException;

    int readChunk(byte[] p0, int p1, int p2) throws IOException;

    boolean tryReadChunk(byte[] p0, int p1, int p2, boolean p3) throws IOException;

    void writeBytes(byte[] p0, int p1, int p2) throws IOException;

    int readByte() throws IOException;

    long getLength();

    long getPosition();

    long getCapacity();

    void seek(int p0) throws IOException;
}
