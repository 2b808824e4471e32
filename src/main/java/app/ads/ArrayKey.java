package app.ads;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ArrayKey
{

    public static final ArrayKey EMPTY = new ArrayKey(new KeyItem[0]);

    public final KeyItem[] items;

    public final int size;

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
            ArrayKey ArrayKey = (ArrayKey) obj;
            if(size == ArrayKey.size)
            {
                return Arrays.equals(items, ArrayKey.items);
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i = cachedHash;
        if (i == 0)
        {
            i = Arrays.hashCode(this.items);
            cachedHash = i;
        }
        return i;
    }
}
