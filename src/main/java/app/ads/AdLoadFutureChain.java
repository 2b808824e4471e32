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
    public final AdConfig adRequest;
    public final ResultSource loader;

    @Override
    public final ListenableFuture apply(Object throwable)
    {
        final MediationService service = this.service;
        final AdRequestResponse request = this.request;
        final AdConfig adRequest = this.adRequest;
        final ResultSource loader = this.loader;
        Throwable error = (Throwable) throwable;
        LatencyTracker tracker = service.latencyTracker;
        ListenableFuture future = Futures.withTimeout(loader.prepare(request, adRequest), adRequest.timeoutMillis,
                TimeUnit.MILLISECONDS, service.scheduler);
        AdEventReporter reporter = service.reporter;
        Objects.requireNonNull(tracker);
        ResponseState state = (ResponseState) request.responseInfo.state;
        long startTime = tracker.clock.now();
        String adSourceId = adRequest.adSourceId;
        if (adSourceId != null)
        {
            Futures.addCallback(future,
                    new LatencyCallback(tracker, startTime, adSourceId, adRequest, state, reporter, request),
                    AdExecutors.BACKGROUND);
        }
        return future;
    }

    public AdLoadFutureChain(MediationService service,
                             AdRequestResponse request,
                             AdConfig adRequest,
                             ResultSource loader)
    {
        this.service = service;
        this.request = request;
        this.adRequest = adRequest;
        this.loader = loader;
    }
}
