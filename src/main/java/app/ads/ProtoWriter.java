package app.ads;

import java.io.IOException;

public final class ProtoWriter
{
    public final CodedOutputStream output;

    public ProtoWriter(CodedOutputStream output)
    {
        this.output = output;
        output.writer = this;
    }

    public final void writeInt32(int i, int v) throws IOException
    {
        output.writeInt32(i, v);
    }

    public final void writeInt64(int i, long v) throws IOException
    {
        output.writeUInt64(i, v);
    }

    public final void writeUInt32(int i, int v) throws IOException
    {
        output.writeUInt32(i, v);
    }

    public final void writeFixed32(int i, int v) throws IOException
    {
        output.writeFixed32(i, v);
    }

    public final void writeSFixed32(int i, int v) throws IOException
    {
        output.writeFixed32(i, v);
    }

    public final void writeSInt32(int i, int v) throws IOException
    {
        output.writeUInt32(i, v >> 31 ^ v + v);
    }

    public final void writeUInt64(int i, long v) throws IOException
    {
        output.writeUInt64(i, v);
    }

    public final void writeFixed64(int i, long v) throws IOException
    {
        output.writeFixed64(i, v);
    }

    public final void writeSFixed64(int i, long v) throws IOException
    {
        output.writeFixed64(i, v);
    }

    public final void writeSInt64(int i, long v) throws IOException
    {
        output.writeUInt64(i, v >> 63 ^ v + v);
    }

    public final void writeFloat(int i, float v) throws IOException
    {
        output.writeFixed32(i, Float.floatToRawIntBits(v));
    }

    public final void writeDouble(int i, double v) throws IOException
    {
        output.writeFixed64(i, Double.doubleToRawLongBits(v));
    }

    public final void writeEnum(int i, int v) throws IOException
    {
        output.writeInt32(i, v);
    }

    public final void writeBool(int i, boolean v) throws IOException
    {
        output.writeBool(i, v);
    }

    public final void writeBytes(int i, ByteString s) throws IOException
    {
        output.writeBytes(i, s);
    }

    public final void writeMessage(int i, Object object, Schema schema) throws IOException
    {
        MessageLite message = (MessageLite) object;

        ArrayWireWriter arrayWireWriter = (ArrayWireWriter) output;
        arrayWireWriter.writeUInt32NoTag(i << 3 | 2);
        AbstractMessageLite abstractMessage = (AbstractMessageLite) message;
        int size = abstractMessage.getMemoizedSerializedSize();
        if (size == -1)
        {
            size = schema.getSerializedSize(abstractMessage);
            abstractMessage.setMemoizedSerializedSize(size);
        }
        arrayWireWriter.writeUInt32NoTag(size);
        schema.writeTo(message, arrayWireWriter.writer);
    }

    public final void writeGroup(int i, Object object, Schema schema) throws IOException
    {
        MessageLite message = (MessageLite) object;

        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }
}
