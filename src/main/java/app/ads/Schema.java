/*
 * Writes a message of type T to a ProtoWriter and reports its serialized size.
 */
package app.ads;

import java.io.IOException;

public interface Schema<T> {
    void writeTo(T message, ProtoWriter writer) throws IOException;

    int getSerializedSize(T message);
}
