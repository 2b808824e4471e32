/*
 * Wraps a caller-supplied byte array as a Resource of type byte[], reporting the array's length as
 * its size. The constructor rejects null, get returns the same array reference it stored, and
 * recycle does nothing.
 */
package bytes;

import resource.Resource;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    this.data = Objects.requireNonNull(data,"Argument must not be null");
  }

  @Override
  public final void recycle() {}

  @Override
  @NonNull
  public final Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  @NonNull
  public final byte[] get() {
    return data;
  }

  @Override
  public final int getSize() {
    // Size is the element count of the array, so a 1024-byte array reports 1024.
    return data.length;
  }
}
