/*
 * Stores a serialized size that callers compute and set; -1 means none has been stored yet.
 */
package app.ads;

public abstract class AbstractMessageLite implements MessageLite {
    private int memoizedSerializedSize = -1;

    public final int getMemoizedSerializedSize() {
        return memoizedSerializedSize;
    }

    public final void setMemoizedSerializedSize(int size) {
        memoizedSerializedSize = size;
    }
}
