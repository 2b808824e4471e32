package dynamic;

/**
 * Wraps a local object so that it can be passed as a binder handle.
 */
public final class ObjectWrapper<T> extends wrapper.ObjectWrapper.Stub {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    // The object a wrapper holds, or null for no wrapper.
    public static Object unwrap(Object wrapper) {
        return wrapper == null ? null : ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
