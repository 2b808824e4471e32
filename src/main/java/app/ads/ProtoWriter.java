/*
 * Writes typed protobuf fields by passing each one to a CodedOutputStream in the matching wire
 * encoding. sint values use ZigZag, float and double go out as raw bits in fixed fields, nested
 * messages are length-prefixed, and groups sit between start and end tags. The constructor
 * registers this writer on the stream, so nested schemas write through the same writer and stream.
 */
package app.ads;

import java.io.IOException;

public final class ProtoWriter
{
    public final CodedOutputStream output;

    public ProtoWriter(CodedOutputStream output)
    {
        this.output = output;
        // writeMessage and writeGroup pass output.writer back to the schema, so this link keeps
        // nested writes on this stream.
        output.writer = this;
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException
    {
        output.writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException
    {
        // int64 and uint64 share the same varint bytes for the same 64-bit pattern, so the
        // unsigned write serves both.
        output.writeUInt64(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException
    {
        output.writeUInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException
    {
        output.writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException
    {
        // sfixed32 and fixed32 write the same four bytes; only the reader's meaning differs.
        output.writeFixed32(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException
    {
        // ZigZag: value+value is the left shift and value>>31 copies the sign, so -1 becomes 1, 1
        // becomes 2 and -2 becomes 3, keeping small negative numbers short as varints.
        output.writeUInt32(fieldNumber, value >> 31 ^ value + value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException
    {
        output.writeUInt64(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException
    {
        output.writeFixed64(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException
    {
        output.writeFixed64(fieldNumber, value);
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException
    {
        // 64-bit ZigZag in the same way, for example -3 becomes 5.
        output.writeUInt64(fieldNumber, value >> 63 ^ value + value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException
    {
        // Raw bits keep NaN payloads exactly as they are instead of normalizing them.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException
    {
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException
    {
        output.writeInt32(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException
    {
        output.writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException
    {
        output.writeBytes(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Object object, Schema schema) throws IOException
    {
        MessageLite message = (MessageLite) object;

        // output must be an ArrayWireWriter here, or the cast throws ClassCastException.
        ArrayWireWriter arrayWireWriter = (ArrayWireWriter) output;
        // The tag is the field number shifted left by 3 with wire type 2 (length-delimited); field
        // 5 gives 42.
        arrayWireWriter.writeUInt32NoTag(fieldNumber << 3 | 2);
        AbstractMessageLite abstractMessage = (AbstractMessageLite) message;
        // -1 means the size has not yet been computed. The size is needed before the body, because
        // the length prefix comes first, and storing it spares later writes the recount.
        int size = abstractMessage.getMemoizedSerializedSize();
        if (size == -1)
        {
            size = schema.getSerializedSize(abstractMessage);
            abstractMessage.setMemoizedSerializedSize(size);
        }
        arrayWireWriter.writeUInt32NoTag(size);
        schema.writeTo(message, arrayWireWriter.writer);
    }

    public final void writeGroup(int fieldNumber, Object object, Schema schema) throws IOException
    {
        MessageLite message = (MessageLite) object;

        // Groups have no length prefix; wire type 3 opens and type 4 closes the group under the
        // same field number.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }
}
