/*
 * Key made from an array of KeyItem values. Two keys are equal when their arrays match element by
 * element, and the hash is computed once and cached.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ArrayKey
{

    public static final ArrayKey EMPTY = new ArrayKey(new KeyItem[0]);

    /**
     * The constructor keeps this array by reference, so it must not be changed after the key is
     * used, or the cached hash would no longer match.
     */
    public final KeyItem[] items;

    public final int size;

    /**
     * Zero means "not yet computed"; an array whose real hash is 0 is simply rehashed on each
     * call.
     */
    public int cachedHash;

    public ArrayKey(KeyItem... items)
    {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public final boolean equals(@Nullable Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj != null && ArrayKey.class == obj.getClass())
        {
            ArrayKey other = (ArrayKey) obj;
            // Comparing lengths first rejects keys of different size before any element
            // comparison.
            if(size == other.size)
            {
                return Arrays.equals(items, other.items);
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int hash = cachedHash;
        if (hash == 0)
        {
            hash = Arrays.hashCode(this.items);
            cachedHash = hash;
        }
        return hash;
    }
}
