package app.ads;

import java.util.concurrent.Executor;

/**
 * What an ad's web view is made with: its builder, host, component provider, executors and the
 * timeout of its binding, used when enabled.
 */
public final class AdViewFactory {
    public final AdWebViewBuilder builder;
    public final HostContext context;
    public final AdComponentProvider componentProvider;
    public final Executor executor;
    public final Executor backgroundExecutor;
    public final boolean enabled;
    public final Long timeout;

    public AdViewFactory(AdWebViewBuilder builder, HostContext context, AdComponentProvider componentProvider,
            Executor executor, Executor backgroundExecutor, boolean enabled, Long timeout) {
        this.builder = builder;
        this.context = context;
        this.componentProvider = componentProvider;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.enabled = enabled;
        this.timeout = timeout;
    }
}
