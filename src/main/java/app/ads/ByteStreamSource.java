package app.ads;

import java.io.IOException;

/**
 * A source of bytes read in pieces.
 */
public interface ByteStreamSource {
    /**
     * Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
