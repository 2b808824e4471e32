/*
 * Base for flat byte strings: tree depth is always zero, balance always holds, and range
 * comparison is left abstract.
 */
package app.ads;

public abstract class ComparisonBase extends ByteString {
    public abstract boolean compare(ByteString other, int offset, int length);

    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }
}
