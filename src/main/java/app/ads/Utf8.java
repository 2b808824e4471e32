/*
 * Encodes text to UTF-8 with a new encoder on each call. Malformed or unmappable input becomes an
 * UnpairedSurrogateException.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CoderResult;

/** UTF-8 encoding that refuses ill-formed UTF-16 (unpaired surrogates). */
final class Utf8 {
    private Utf8() {
    }

    static int encodedLength(CharSequence sequence) {
        try {
            // Encodes the whole text into a temporary buffer and counts its bytes, so "é" gives 2.
            return Internal.UTF_8.newEncoder().encode(CharBuffer.wrap(sequence)).remaining();
        } catch (CharacterCodingException e) {
            throw new UnpairedSurrogateException(sequence.length());
        }
    }

    // Encodes into bytes[offset, offset + length) and returns the index past the last byte written.
    static int encode(CharSequence sequence, byte[] bytes, int offset, int length) {
        ByteBuffer out = ByteBuffer.wrap(bytes, offset, length);
        CoderResult result = Internal.UTF_8.newEncoder().encode(CharBuffer.wrap(sequence), out, true);
        if (result.isMalformed() || result.isUnmappable()) {
            throw new UnpairedSurrogateException(sequence.length());
        }
        // Overflow means the slice was too small; the message reports how far the write got.
        if (result.isOverflow()) {
            throw new ArrayIndexOutOfBoundsException("Failed writing at index " + out.position());
        }
        // The position counts from the array's start, so offset 10 with 3 bytes written returns
        // 13.
        return out.position();
    }
}
