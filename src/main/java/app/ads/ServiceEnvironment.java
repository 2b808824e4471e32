package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/** The application context and the executor that the ad services run their work on. */
public final class ServiceEnvironment {
    public final Context appContext;
    public final Executor executor;

    public ServiceEnvironment(Context appContext, Executor executor) {
        this.appContext = appContext;
        this.executor = executor;
    }
}
