/*
 * Looks up Unsafe once, at class load, by reflection on its theUnsafe field. When that fails,
 * MEMORY_ACCESSOR is null and BYTE_ARRAY_BASE_OFFSET is -1, so callers must check before use.
 */
package app.ads;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Direct array writes through sun.misc.Unsafe, where the runtime has it. */
final class UnsafeUtil {
    static final MemoryAccessor MEMORY_ACCESSOR = MemoryAccessor.create();
    static final long BYTE_ARRAY_BASE_OFFSET = MEMORY_ACCESSOR == null ? -1 : MEMORY_ACCESSOR.unsafe.arrayBaseOffset(byte[].class);

    private UnsafeUtil() {
    }

    static final class MemoryAccessor {
        final Unsafe unsafe;

        private MemoryAccessor(Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        static MemoryAccessor create() {
            try {
                Field field = Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                return new MemoryAccessor((Unsafe) field.get(null));
            } catch (Throwable e) {
                return null;
            }
        }

        void putByte(Object target, long offset, byte value) {
            unsafe.putByte(target, offset, value);
        }
    }
}
