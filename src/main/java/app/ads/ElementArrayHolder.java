/*
 * Wraps a SignalConfig array as a value with element-wise equality and a lazily cached hash.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ElementArrayHolder {
    public final SignalConfig[] elements;
    public int hashCache;

    public ElementArrayHolder(SignalConfig... elements) {
        this.elements = elements;
        // fails fast on a null array
        int length = elements.length;
    }

    @Override
    public final int hashCode() {
        int result = hashCache;
        // Zero means not yet computed; a hash that really is zero is simply recomputed on every
        // call.
        if (result == 0) {
            // The cache assumes the array is not changed after the first call, because the array
            // is stored as given.
            result = 17 * 31 + Arrays.hashCode(elements);
            hashCache = result;
        }
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ElementArrayHolder that = (ElementArrayHolder) o;
        // Element-wise comparison matches the Arrays.hashCode used for hashing.
        return Arrays.equals(elements, that.elements);
    }
}
