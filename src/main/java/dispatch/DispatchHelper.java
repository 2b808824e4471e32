package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchHelper {
    private DispatchHelper() {
    }

    /**
     * Resumes the continuation with the result. Without a coroutine dispatcher there is no job to
     * cancel, so onCancellation is never called.
     */
    public static void resumeCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        continuation.resumeWith(result);
    }
}
