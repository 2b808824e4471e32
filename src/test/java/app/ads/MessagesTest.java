/*
 * Exercises the generated-message runtime through several message classes. It checks default
 * instances and their builders. It then parses a hand-built byte stream that each parser keeps
 * entirely as unknown fields and writes back unchanged, and checks the rejections for malformed
 * input.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The message runtime: registration, builders, and unknown fields read and written back. */
public class MessagesTest {
    /**
     * Wraps ints truncated to bytes in a ByteString, so wire bytes like 0x96 can be given as plain
     * literals.
     */
    static ByteString bytes(int... values) {
        return ByteString.copyFrom(WireWriterTest.bytes(values), 0, values.length);
    }

    @Test
    public void defaultInstancesAreRegisteredAndBuildersCopyOnWrite() {
        GeneratedMessageLite<?, ?>[] defaults = {ClientSignalsProto.getDefaultInstance(), DefaultConfig.getDefaultInstance(),
                DefaultSettings.getDefaultInstance(), ExtraMessage.getInstance(), FlagsMessage.getDefaultInstance(),
                ItemListMessage.getDefaultInstance(), ProtoDefault.defaultInstance(), SettingsMessage.getDefaultInstance(),
                SettingsVersionMessage.getDefaultInstance(), SignalRequestMessage.getDefaultInstance()};
        // Each default must report itself initialized and must yield, through its builder, a fresh
        // message of the same class.
        for (GeneratedMessageLite<?, ?> instance : defaults) {
            assertTrue(instance.isInitialized());
            Object built = ((LiteMessageBuilder<?, ?>) instance.createBuilder()).build();
            assertSame(instance.getClass(), built.getClass());
            assertNotSame(instance, built);
        }
        assertTrue(FlagsMessage.newBuilder() instanceof FlagsMessageBuilder);

        // Setting on a builder after build() leaves the built message as it was.
        ExtraMessageBuilder builder = ExtraMessage.newBuilder();
        ExtraMessage.setFlags(builder.instance, 7);
        ExtraMessage.setMode(builder.instance, 3);
        ExtraMessage first = builder.build();
        // copyOnWrite gives the builder its own instance once build has handed the current one
        // out, so setting flags afterwards leaves first untouched.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ExtraMessage.setFlags(builder.instance, 9);
        assertEquals(7, first.getFlags());
        assertEquals(3, first.getMode());
        assertEquals(9, builder.build().getFlags());

        ConfigBuilder config = new ConfigBuilder().addSignal(new SignalsBuilder()).setPlatform(Platform.ANDROID).setPayload(new Builder());
        SignalRequestMessage request = config.build();
        config.addSignal(new SignalsBuilder());
        // Adding a signal after build gives a different message on the next build.
        assertNotSame(request, config.build());
    }

    @Test
    public void unknownFieldsAreReadAndWrittenBackAsRead() throws Exception {
        // varint 150, fixed64, "hi", group 4 holding varint 7, fixed32.
        ByteString wire = bytes(0x08, 0x96, 0x01, 0x11, 1, 2, 3, 4, 5, 6, 7, 8, 0x1A, 2, 'h', 'i', 0x23, 0x28, 7, 0x24,
                0x35, 0xFF, 0xFF, 0xFF, 0xFF);
        // All five fields land in unknownFields, recorded by tag in the order they were read.
        SettingsMessage message = SettingsMessage.parseFrom(wire, null);
        UnknownFieldSet fields = message.unknownFields;
        assertArrayEquals(new int[] {0x08, 0x11, 0x1A, 0x23, 0x35}, java.util.Arrays.copyOf(fields.tags, fields.count));
        // 0x96 0x01 is 0x16 plus 1 shifted left by 7, which is 150. The fixed64 bytes are
        // little-endian, and the all-ones fixed32 reads back as the int -1.
        assertEquals(150L, fields.values[0]);
        assertEquals(0x0807060504030201L, fields.values[1]);
        assertEquals(-1, fields.values[4]);
        // Stored as read, the fields give back the exact wire bytes and the same size.
        assertEquals(wire.size(), message.getSerializedSize());
        assertArrayEquals(wire.toByteArray(), message.toByteArray());

        UnknownFieldSet same = SettingsVersionMessage.parseFrom(wire, null).unknownFields;
        // Equality and hash follow the tags and values, not the message class that parsed them. A
        // set holding only the first field is not equal.
        assertEquals(fields, same);
        assertEquals(fields.hashCode(), same.hashCode());
        assertNotEquals(fields, ProtoDefault.parseFrom(bytes(0x08, 0x96, 0x01), null).unknownFields);
        ItemListMessage items = ItemListMessage.parseFrom(new byte[] {0x08, 1}, null);
        // Field 1 as a varint is kept as one unknown field rather than added as an item.
        assertEquals(1, items.unknownFields.count);
        // The empty item list is shared by every message: it refuses changes.
        assertThrows(UnsupportedOperationException.class, () -> items.getItemsList().add(null));
        assertEquals(0, ItemListMessage.getDefaultInstance().getItemsCount());

        assertThrows(UnsupportedOperationException.class, () -> UnknownFieldSet.EMPTY.storeField(8, 1L));
        UnknownFieldSet badWireType = UnknownFieldSet.newInstance();
        // Tag 0x0F has wire type 7. storeField accepts it, but sizing and writing refuse it.
        badWireType.storeField(0x0F, 1L);
        assertThrows(IllegalStateException.class, badWireType::getSerializedSize);
        assertThrows(RuntimeException.class, () -> badWireType.writeTo(new ProtoWriter(new ArrayWireWriter(new byte[8], 8))));

        // Malformed inputs: a tag with no value, a length of 5 with one byte after it, a group
        // start with no end, an end-group with no start, tag 0, and a varint eleven bytes long.
        for (ByteString bad : new ByteString[] {bytes(0x08), bytes(0x0A, 5, 1), bytes(0x23, 0x28, 7), bytes(0x24), bytes(0x00),
                bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01)}) {
            assertThrows(InvalidProtocolBufferException.class, () -> SettingsMessage.parseFrom(bad, null));
        }
        // Wire type 7 in the stream is reported with its own exception type.
        assertThrows(WireTypeException.class, () -> SettingsMessage.parseFrom(bytes(0x0F), null));
    }
}
