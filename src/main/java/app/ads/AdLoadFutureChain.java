/*
 * Starts an ad load through the loader under a time limit and, when the config names an ad source,
 * records how long that load takes once it settles. apply ignores its argument and begins a fresh
 * load on every call. The timeout runs on the service's scheduler, and the latency callback runs
 * on the background executor. The same future is returned whether or not a callback is attached.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AdLoadFutureChain implements AsyncFunction
{
    public final MediationService service;
    public final AdRequestResponse request;
    public final AdConfig config;
    public final ResultSource loader;

    @Override
    public final ListenableFuture apply(Object throwable)
    {
        LatencyTracker tracker = service.latencyTracker;
        // withTimeout fails the returned future with a TimeoutException after config.timeoutMillis
        // and cancels the load it wraps.
        ListenableFuture future = Futures.withTimeout(loader.prepare(request, config), config.timeoutMillis,
                TimeUnit.MILLISECONDS, service.scheduler);
        AdEventReporter reporter = service.reporter;
        Objects.requireNonNull(tracker);
        ResponseState state = (ResponseState) request.responseInfo.state;
        // The start time is read after prepare has already been called, so the measured latency
        // leaves out any work prepare does before it returns.
        long startTime = tracker.clock.now();
        String adSourceId = config.adSourceId;
        // With no ad source id, no latency is recorded, but the caller still gets the same timed
        // future.
        if (adSourceId != null)
        {
            Futures.addCallback(future,
                    new LatencyCallback(tracker, startTime, adSourceId, config, state, reporter, request),
                    AdExecutors.BACKGROUND);
        }
        return future;
    }

    public AdLoadFutureChain(MediationService service,
                             AdRequestResponse request,
                             AdConfig config,
                             ResultSource loader)
    {
        this.service = service;
        this.request = request;
        this.config = config;
        this.loader = loader;
    }
}
