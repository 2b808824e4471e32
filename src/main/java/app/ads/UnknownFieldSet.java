/*
 * Holds fields as parallel arrays of encoded tags and values, in the order they arrive, and writes
 * them back in protocol buffer wire format. storeField appends entries while the set is mutable.
 * writeTo emits each entry according to its wire type, recursing into child sets for groups.
 * getSerializedSize computes and caches the byte length of that output. equals and hashCode look
 * only at the first count entries, so spare array capacity does not affect them.
 */
package app.ads;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    public static final int DEFAULT_SIZE = 8;
    /**
     * EMPTY is immutable and has zero-length arrays, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means the size has not yet been computed; getSerializedSize fills it in on the first call
     * and returns the stored value after that.
     */
    public int cachedSize = -1;
    /**
     * Number of live entries; slots at or past count in tags and values are spare capacity.
     */
    public int count;
    /**
     * Each tag packs the field number above three low wire-type bits, so tag 26 is field 3 with
     * wire type 2.
     */
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet() {
        this(0, new int[DEFAULT_SIZE], new Object[DEFAULT_SIZE], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[DEFAULT_SIZE], new Object[DEFAULT_SIZE], true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The counts must match before entries are compared pairwise. Values use equals, so a
        // nested set is compared by these same rules.
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet other = (UnknownFieldSet) obj;
            int count = this.count;
            if (count != other.count) {
                return false;
            }
            int[] tags = this.tags;
            int[] otherTags = other.tags;
            for (int index = 0; index < count; index++) {
                if (tags[index] != otherTags[index]) {
                    return false;
                }
            }
            Object[] values = this.values;
            Object[] otherValues = other.values;
            int valueCount = this.count;
            for (int index = 0; index < valueCount; index++) {
                if (!values[index].equals(otherValues[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int count = this.count;
        // Folds in the count, then the tags and the values, each with 31 and a seed of 17. For one
        // entry with tag 8 and a value hashing to 5: result is 16368, tagsHash 535, combined
        // 523993, valuesHash 532, and the hash is 524525.
        int result = (count + 527) * 31;
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < count; index++) {
            tagsHash = (tagsHash * 31) + tags[index];
        }
        int combined = (result + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int index = 0; index < valueCount; index++) {
            valuesHash = (valuesHash * 31) + values[index].hashCode();
        }
        return combined + valuesHash;
    }

    final void storeField(int tag, Object value) {
        if (this.mutable) {
            int count = this.count;
            int[] tags = this.tags;
            if (count == tags.length) {
                // Below 4 entries the arrays gain 8 slots, otherwise half the count, so a full
                // 8-slot set grows to 12, then to 18.
                int newLength = count + (count < 4 ? 8 : count >> 1);
                this.tags = Arrays.copyOf(tags, newLength);
                // Both arrays are resized together so that an index always addresses a matching
                // tag and value.
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] currentTags = this.tags;
            int position = this.count;
            currentTags[position] = tag;
            this.values[position] = value;
            this.count = position + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    final void writeTo(ProtoWriter protoWriter) throws IOException {
        int count = this.count;
        if (count != 0) {
            for (int index = 0; index < count; index++) {
                int tag = this.tags[index];
                Object value = this.values[index];
                // Wire type 0 holds a varint Long, 1 a fixed 64-bit Long, 2 a ByteString, 3 a
                // nested group set and 5 a fixed 32-bit Integer.
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType == 3) {
                                CodedOutputStream output = protoWriter.output;
                                // A group is framed by a start tag with wire type 3 and an end tag
                                // with wire type 4, with the nested set's entries written in
                                // between.
                                output.writeTag(fieldNumber, 3);
                                ((UnknownFieldSet) value).writeTo(protoWriter);
                                output.writeTag(fieldNumber, 4);
                            } else if (wireType == 5) {
                                protoWriter.writeFixed32(fieldNumber, (Integer) value);
                            } else {
                                // Any other wire type, including 4, has no stored form here and
                                // fails.
                                throw new RuntimeException(new WireTypeException());
                            }
                        } else {
                            protoWriter.writeBytes(fieldNumber, (ByteString) value);
                        }
                    } else {
                        protoWriter.writeFixed64(fieldNumber, (Long) value);
                    }
                } else {
                    protoWriter.writeUInt64(fieldNumber, (Long) value);
                }
            }
        }
    }

    public final int getSerializedSize() {
        int size = this.cachedSize;
        if (size == -1) {
            int total = 0;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType == 2) {
                            ByteString byteString = (ByteString) this.values[index];
                            // The tag is sized with its wire-type bits left as zero; those low
                            // bits never change the varint length. For example, field 3 holding a
                            // 5-byte ByteString costs 1 tag byte, 1 length byte and 5 data bytes,
                            // 7 in all.
                            int tagSize = CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3);
                            int length = byteString.size();
                            total += CodedOutputStream.computeUInt32SizeNoTag(length) + length + tagSize;
                        } else if (wireType == 3) {
                            int groupTagSize = CodedOutputStream.computeTagSize(fieldNumber);
                            // The group tag size is counted twice, once for the start tag and once
                            // for the end tag.
                            total += ((UnknownFieldSet) this.values[index]).getSerializedSize() + groupTagSize + groupTagSize;
                        } else if (wireType == 5) {
                            ((Integer) this.values[index]).intValue();
                            // A fixed32 value always takes 4 bytes after its tag, so only its type
                            // is checked here.
                            total += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
                        } else {
                            throw new IllegalStateException(new WireTypeException());
                        }
                    } else {
                        ((Long) this.values[index]).longValue();
                        // A fixed64 value always takes 8 bytes after its tag.
                        total += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
                    }
                } else {
                    long longValue = ((Long) this.values[index]).longValue();
                    // A varint uses one byte per 7 bits, so 300 takes 2 bytes, and a field-1 tag
                    // adds 1 more.
                    total += CodedOutputStream.computeUInt64SizeNoTag(longValue) + CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3);
                }
            }
            // Stored so later calls return it without walking the entries again.
            this.cachedSize = total;
            return total;
        }
        return size;
    }
}
