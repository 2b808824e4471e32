/*
 * A single shared, stateless function that maps every input, null included, to null.
 */
package app.ads;

import com.google.common.base.Function;

public final class EmptyFutureFunction implements Function {
    public static final EmptyFutureFunction INSTANCE = new EmptyFutureFunction();

    @Override
    public final Object apply(Object input) {
        return null;
    }
}
