package resource;

import androidx.annotation.NonNull;

/**
 * A loaded resource of type T, with its size in bytes, released by recycle.
 */
public interface Resource<T> {
    @NonNull
    Class<T> getResourceClass();

    @NonNull
    T get();

    int getSize();

    void recycle();
}
