/*
 * An abstract sequence of bytes. copyFrom builds a literal one from a fresh copy of the array
 * range, so later changes to the source array don't show through.
 */
package app.ads;

import java.io.IOException;
import java.util.Arrays;

/** An immutable sequence of bytes. */
public abstract class ByteString {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public abstract int size();

    public abstract byte[] toByteArray();

    abstract void writeTo(CodedOutputStream output) throws IOException;

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();
}
