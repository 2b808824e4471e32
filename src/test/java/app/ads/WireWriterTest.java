/*
 * Checks byte by byte what ArrayWireWriter writes for tags, varints, fixed-width values, bytes and
 * UTF-8 strings, and when it throws OutOfSpaceException. It also checks how ProtoWriter encodes
 * each field kind, including zigzag, floats, and nested messages and groups written through a
 * caller's schema. written gives each writer exactly room bytes as its limit.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.ads.CodedOutputStream.OutOfSpaceException;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** ArrayWireWriter's wire format and ProtoWriter's field kinds. */
public class WireWriterTest {
    interface Write {
        void to(ArrayWireWriter out) throws IOException;
    }

    /**
     * Truncates each int to a byte, so values above 0x7F can be written as 0xFF rather than as
     * negative literals.
     */
    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    /**
     * The writer's limit equals the array size here, and only the bytes up to its final position
     * are returned.
     */
    static byte[] written(int room, Write write) throws IOException {
        ArrayWireWriter out = new ArrayWireWriter(new byte[room], room);
        write.to(out);
        return Arrays.copyOf(out.buffer, out.position);
    }

    @Test
    public void writesEachKindOfTheWireFormat() throws IOException {
        // A tag is the field number shifted left by 3 with the wire type in the low bits: 15 << 3
        // | 2 = 0x7A.
        assertArrayEquals(bytes(0x7A), written(1, out -> out.writeTag(15, 2)));
        assertArrayEquals(bytes(0x08, 0x96, 0x01), written(3, out -> out.writeInt32(1, 150)));
        // A negative int32 is sign-extended to 64 bits, so -2 takes a full ten-byte varint after
        // the tag.
        assertArrayEquals(bytes(0x08, 0xFE, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), written(20, out -> out.writeInt32(1, -2)));
        // As uint32, -1 is 0xFFFFFFFF and needs only five bytes.
        assertArrayEquals(bytes(0x10, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F), written(6, out -> out.writeUInt32(2, -1)));
        // With less than ten bytes of room the 64-bit varint is written byte by byte with checks.
        assertArrayEquals(bytes(0x18, 0xAC, 0x02), written(3, out -> out.writeUInt64(3, 300)));
        // Fixed-width values are little-endian.
        assertArrayEquals(bytes(0x25, 0x04, 0x03, 0x02, 0x01), written(5, out -> out.writeFixed32(4, 0x01020304)));
        assertArrayEquals(bytes(0x29, 8, 7, 6, 5, 4, 3, 2, 1), written(9, out -> out.writeFixed64(5, 0x0102030405060708L)));
        assertArrayEquals(bytes(0x30, 1), written(2, out -> out.writeBool(6, true)));
        assertArrayEquals(bytes(0x3A, 2, 9, 8), written(4, out -> out.writeBytes(7, ByteString.copyFrom(bytes(9, 8), 0, 2))));
    }

    @Test
    public void writesStringsAsUtf8WithFallbackForIllFormedUtf16() throws IOException {
        // é takes two bytes, so the length is 5 for four chars. The surrogate pair below becomes
        // one four-byte sequence.
        assertArrayEquals(bytes(0x0A, 5, 'a', 0xC3, 0xA9, 'b', 'c'), written(7, out -> out.writeString(1, "a\u00e9bc")));
        assertArrayEquals(bytes(0x0A, 4, 0xF0, 0x9F, 0x98, 0x80), written(6, out -> out.writeString(1, "\ud83d\ude00")));
        // 50 chars may take up to 150 bytes, a longer length prefix: the length is measured first.
        String fifty = "x".repeat(50);
        byte[] long50 = written(60, out -> out.writeString(2, fifty));
        // 52 bytes: the tag, a one-byte length of 50, and the fifty x's.
        assertEquals(52, long50.length);
        assertArrayEquals(bytes(0x12, 50, 'x'), Arrays.copyOf(long50, 3));
        // An unpaired surrogate: written as String.getBytes writes it.
        assertArrayEquals(bytes(0x0A, 3, 'a', '?', 'b'), written(20, out -> out.writeString(1, "a\ud800b")));
    }

    @Test
    public void throwsOutOfSpacePastTheLimit() {
        assertThrows(IllegalArgumentException.class, () -> new ArrayWireWriter(new byte[2], 3));
        // Each case needs more than its room: three bytes for 150 and eleven for -1. fixed32 needs
        // five, the two bytes need four, and "abc" and the string with the unpaired surrogate need
        // five each.
        assertThrows(OutOfSpaceException.class, () -> written(1, out -> out.writeInt32(1, 150)));
        assertThrows(OutOfSpaceException.class, () -> written(10, out -> out.writeInt32(1, -1)));
        assertThrows(OutOfSpaceException.class, () -> written(4, out -> out.writeFixed32(1, 1)));
        assertThrows(OutOfSpaceException.class, () -> written(3, out -> out.writeBytes(1, ByteString.copyFrom(bytes(1, 2), 0, 2))));
        assertThrows(OutOfSpaceException.class, () -> written(4, out -> out.writeString(1, "abc")));
        assertThrows(OutOfSpaceException.class, () -> written(4, out -> out.writeString(1, "a\ud800b")));
        // The limit counts, not the array's length.
        assertThrows(OutOfSpaceException.class, () -> new ArrayWireWriter(new byte[20], 4).writeString(1, "abcdef"));
    }

    interface Field {
        void to(ProtoWriter writer) throws IOException;
    }

    static byte[] pw(Field field) throws IOException {
        return written(20, out -> field.to(new ProtoWriter(out)));
    }

    @Test
    public void protoWriterWritesEachFieldKindWithItsEncoding() throws IOException {
        // Through ProtoWriter, int32 -2 also takes 11 bytes.
        assertEquals(11, pw(w -> w.writeInt32(1, -2)).length);
        assertArrayEquals(bytes(0x10, 0xAC, 0x02), pw(w -> w.writeUInt32(2, 300)));
        assertArrayEquals(bytes(0x1D, 1, 0, 0, 0), pw(w -> w.writeFixed32(3, 1)));
        assertArrayEquals(bytes(0x25, 0xFF, 0xFF, 0xFF, 0xFF), pw(w -> w.writeSFixed32(4, -1)));
        // sint32 zigzag-encodes: -1 becomes 1 and 1 becomes 2. Below, sint64 -2 becomes 3.
        assertArrayEquals(bytes(0x28, 1, 0x28, 2), pw(w -> {
            w.writeSInt32(5, -1);
            w.writeSInt32(5, 1);
        }));
        assertArrayEquals(bytes(0x30, 3), pw(w -> w.writeSInt64(6, -2)));
        assertArrayEquals(bytes(0x41, 1, 0, 0, 0, 0, 0, 0, 0, 0x41, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF), pw(w -> {
            w.writeFixed64(8, 1);
            w.writeSFixed64(8, -1);
        }));
        // Floats and doubles are written as their IEEE bit patterns, little-endian: 1f is
        // 0x3F800000.
        assertArrayEquals(bytes(0x4D, 0, 0, 0x80, 0x3F), pw(w -> w.writeFloat(9, 1f)));
        assertArrayEquals(bytes(0x51, 0, 0, 0, 0, 0, 0, 0xF0, 0x3F), pw(w -> w.writeDouble(10, 1d)));
        assertArrayEquals(bytes(0x58, 3, 0x60, 1), pw(w -> {
            w.writeEnum(11, 3);
            w.writeBool(12, true);
        }));
        assertArrayEquals(bytes(0x6A, 1, 7), pw(w -> w.writeBytes(13, ByteString.copyFrom(bytes(7), 0, 1))));

        // A message and a group, written by the schema their caller hands in.
        ProtoDefault message = ProtoDefault.parseFrom(MessagesTest.bytes(0x08, 5), null);
        Schema<ProtoDefault> schema = new Schema<ProtoDefault>() {
            @Override
            public void writeTo(ProtoDefault m, ProtoWriter writer) throws IOException {
                m.writeTo(writer);
            }

            @Override
            public int getSerializedSize(ProtoDefault m) {
                return m.getSerializedSize();
            }
        };
        // The message is length-prefixed (tag 0x7A, length 2). The group is bracketed by start tag
        // 0x73 and end tag 0x74, with the same body.
        assertArrayEquals(bytes(0x7A, 2, 0x08, 5, 0x73, 0x08, 5, 0x74), pw(w -> {
            w.writeMessage(15, message, schema);
            w.writeGroup(14, message, schema);
        }));
        // After the writes, the message holds a size of 2, the body length written after 0x7A.
        assertEquals(2, message.getMemoizedSerializedSize());
    }
}
