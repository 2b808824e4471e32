package app.ads;

import java.io.IOException;

/**
 * The header of one RIFF chunk: its four-character id and the size of its data.
 */
public final class RiffChunkHeader {
    public final int id;
    public final long size;

    public RiffChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    // Reads the 8-byte header at the input's position: the id big-endian, the size little-endian.
    public static RiffChunkHeader read(ByteStreamSink input, ParsableBuffer scratch) throws IOException {
        input.tryReadChunk(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianInt() & 0xFFFFFFFFL;
        return new RiffChunkHeader(id, size);
    }
}
