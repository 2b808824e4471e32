/*
 * Wraps a byte array as a ByteString and keeps the array passed in, with no copy made at
 * construction. Size, writing and hashing read that array directly. Equality checks the sizes
 * first and then calls compare, which takes the other string's bytes through toByteArray and
 * matches one range.
 */
package app.ads;

import java.io.IOException;
import java.util.Arrays;

final class LiteralByteString extends ComparisonBase {
    private final byte[] bytes;

    LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        // Hands out a copy, so callers cannot change the bytes this string holds.
        return bytes.clone();
    }

    @Override
    void writeTo(CodedOutputStream output) throws IOException {
        output.writeRawBytes(bytes, 0, bytes.length);
    }

    // Whether this string's first length bytes equal other's bytes from offset on.
    @Override
    public boolean compare(ByteString other, int offset, int length) {
        // Rejects ranges that don't fit before touching any bytes. For example, with size 4,
        // another string of size 6, offset 3 and length 4, 3 + 4 = 7 > 6, so it returns false.
        if (length > size() || offset + length > other.size()) {
            return false;
        }
        return Arrays.equals(bytes, 0, length, other.toByteArray(), offset, offset + length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && ((ByteString) other).size() == size() && compare((ByteString) other, 0, size());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
