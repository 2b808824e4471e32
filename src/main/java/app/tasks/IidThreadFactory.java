/*
 * Thread factory whose threads all share one fixed name and otherwise keep the creating thread's
 * defaults.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

public final class IidThreadFactory implements ThreadFactory {
    public static final IidThreadFactory INSTANCE = new IidThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "firebase-iid-executor");
    }
}
