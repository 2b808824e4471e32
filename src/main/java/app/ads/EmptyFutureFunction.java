package app.ads;

import com.google.common.base.Function;

import java.util.List;
import java.util.concurrent.Future;

public final class EmptyFutureFunction implements Function {
    public static final EmptyFutureFunction INSTANCE = new EmptyFutureFunction();

    @Override
    public final Object apply(Object obj) {
        List<Future<Void>> list = PendingTasks.futures;
        return null;
    }
}
