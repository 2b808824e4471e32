package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    // A fixed-size list view of the array: writes go through to it.
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
