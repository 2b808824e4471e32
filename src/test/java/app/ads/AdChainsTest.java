/*
 * Tests drive AdCallbackChain and AdLoadFutureChain with Guava futures and record what reaches the
 * callback or reporter as strings, so the order and content of outcomes can be compared as lists.
 * A hand-set clock makes latencies exact. Further tests check that AdSessionProvider and
 * RenderSessionBuilder build fresh objects on each call and reject missing or wrong inputs.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class AdChainsTest {
    /**
     * JUnit creates a new test instance for each method, so this starts empty in every test;
     * within a test it is cleared between cases.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Records each outcome as "success <result>" or "failure <message>", so a whole sequence of
     * calls can be checked with one list comparison.
     */
    private final AdResultCallback callback = new AdResultCallback() {
        @Override public void onSuccess(Object result) { events.add("success " + result); }
        @Override public void onFailure(Throwable t) { events.add("failure " + t.getMessage()); }
    };

    @Test
    public void callbackChainRunsConfigsInOrderAndReportsOutcome() {
        // The direct executor runs scheduled work on the calling thread, which is why the
        // assertions can follow onSuccess without waiting.
        AdChainHolder owner = new AdChainHolder(MoreExecutors.directExecutor());
        AdCallbackChain chain = new AdCallbackChain(owner, callback);
        // The same already-failed future is reused in two chains; it yields the same exception
        // every time it is read.
        ListenableFuture<Object> failed = Futures.immediateFailedFuture(new IllegalStateException("b"));
        chain.onSuccess(new AdResultData(Arrays.asList(Futures.immediateFuture("a"), failed, Futures.immediateFuture("c"))));
        // The failed middle step is reported and the chain goes on to the last config.
        assertEquals(Arrays.asList("failure b", "success c"), events);
        // The holder is expected to be marked finished once the chain has gone past its last
        // config.
        assertTrue(owner.finished);

        // A failed last step fails the chain.
        events.clear();
        new AdCallbackChain(owner, callback).onSuccess(new AdResultData(Arrays.asList(Futures.immediateFuture("a"), failed)));
        assertEquals(Collections.singletonList("failure b"), events);

        events.clear();
        // With a null result list, the expected outcome is a single success carrying a null
        // result.
        new AdCallbackChain(new AdChainHolder(MoreExecutors.directExecutor()), callback).onSuccess(new AdResultData(null));
        assertEquals(Collections.singletonList("success null"), events);

        events.clear();
        AdChainHolder owner3 = new AdChainHolder(MoreExecutors.directExecutor());
        // Failing the chain itself should forward the throwable's message and still mark its
        // holder finished.
        new AdCallbackChain(owner3, callback).onFailure(new RuntimeException("x"));
        assertEquals(Collections.singletonList("failure x"), events);
        assertTrue(owner3.finished);
    }

    @Test
    public void loadFutureChainAppliesTimeoutAndReportsLatency() throws Exception {
        // A real scheduler is used because the timeout fires on another thread; the latch waits
        // for the two expected reports.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The LatencyTracker's clock lambda reads this one-element array, so the test sets the
        // time by hand.
        long[] now = {100};
        List<String> reports = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch reported = new CountDownLatch(2);
        // Reports land in a synchronized list because the reporter may be called from the
        // scheduler's thread as well as the test thread.
        AdEventReporter reporter = (id, latency, error) -> {
            reports.add(id + " " + latency + " " + (error == null ? "ok" : error instanceof TimeoutException ? "timeout" : "error"));
            reported.countDown();
        };
        MediationService service = new MediationService(new LatencyTracker(() -> now[0]), scheduler, reporter);
        AdRequestResponse request = new AdRequestResponse();
        request.responseInfo.state = new ResponseState();
        SettableFuture<Object> pending = SettableFuture.create();
        ResultSource<Object> source = new ResultSource<Object>() {
            @Override public boolean canHandle(AdRequestResponse r, AdConfig c) { return true; }
            @Override public ListenableFuture<Object> prepare(AdRequestResponse r, AdConfig c) {
                // The slow source returns a future that is never completed, so only its 50 ms
                // timeout can end it.
                return c.adSourceId.equals("slow") ? pending : Futures.immediateFuture("ad");
            }
        };
        AdConfig slow = new AdConfig();
        slow.adSourceId = "slow";
        slow.timeoutMillis = 50;
        ListenableFuture<?> timed = new AdLoadFutureChain(service, request, slow, source).apply(null);
        // This is set before get starts waiting, so when the timeout fires the tracker reads 130
        // and the latency is 130 - 100 = 30.
        now[0] = 130;
        try {
            timed.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof TimeoutException);
        }
        AdConfig fast = new AdConfig();
        fast.adSourceId = "fast";
        fast.timeoutMillis = 5000;
        // The fast source's future is already done and the clock still reads 130 at its start and
        // end, so the expected latency is 0.
        assertEquals("ad", new AdLoadFutureChain(service, request, fast, source).apply(null).get());
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertTrue(reports.contains("slow 30 timeout"));
        assertTrue(reports.contains("fast 0 ok"));

        // Without an ad source id no latency is reported.
        AdConfig anonymous = new AdConfig();
        anonymous.adSourceId = null;
        anonymous.timeoutMillis = 5000;
        AdLoadFutureChain chain = new AdLoadFutureChain(service, request, anonymous, new ResultSource<Object>() {
            @Override public boolean canHandle(AdRequestResponse r, AdConfig c) { return true; }
            @Override public ListenableFuture<Object> prepare(AdRequestResponse r, AdConfig c) { return Futures.immediateFuture("x"); }
        });
        assertEquals("x", chain.apply(null).get());
        // Nothing signals a report here, so a short sleep gives any stray report time to arrive
        // before the count is checked.
        Thread.sleep(50);
        assertEquals(2, reports.size());
        scheduler.shutdownNow();
    }

    @Test
    public void sessionProviderBuildsNewStatePerGet() {
        AdConfig config = new AdConfig();
        AdSessionProcessor processor = new AdSessionProcessor();
        AdSessionEvents events = new AdSessionEvents();
        AdSetProvider listeners = new AdSetProvider();
        // The set is expected to be read on each get: the first state sees only "first", and the
        // second, taken after the add, sees both members.
        listeners.members.add("first");
        AdSessionProvider provider = new AdSessionProvider(
                new AdRequestInfoProvider(new Bundle(), "key"),
                new AdConfigProvider(config),
                () -> events,
                AdSessionCache::new,
                new AdSessionInner(new AdSessionInner.Component(processor)),
                new AdSessionTrackerImpl(),
                AdSessionMonitor::new,
                new AdSessionListenersProvider(listeners));
        AdSessionState first = provider.get();
        listeners.members.add("second");
        AdSessionState second = provider.get();
        // Distinct states and distinct trackers show that each get builds new objects instead of
        // reusing earlier ones.
        assertTrue(first != second && first.tracker != second.tracker);
        assertEquals(Collections.singleton("first"), first.listeners.listeners);
        assertEquals(2, second.listeners.listeners.size());

        // A provider that is not one of the expected implementations fails the cast.
        try {
            // Lambdas stand in for the concrete provider classes here, and get is expected to fail
            // with ClassCastException.
            new AdSessionProvider(() -> null, () -> config, () -> events, AdSessionCache::new,
                    () -> processor, AdSessionTracker::new, AdSessionMonitor::new, () -> null).get();
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void renderSessionBuilderRequiresContextAndSessionConfig() {
        RenderResult parent = (request, module) -> null;
        RenderSessionBuilder builder = new RenderSessionBuilder(parent);
        try {
            // The builder checks contextInfo before sessionConfig, and each message names the
            // missing type by its fully qualified class name.
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("app.ads.ContextInfo must be set", e.getMessage());
        }
        builder.contextInfo = new ContextInfo(null);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("app.ads.SessionConfig must be set", e.getMessage());
        }
        builder.sessionConfig = new SessionConfig();
        // Two builds from one builder must give separate load timers and codec filters.
        RenderSession session = (RenderSession) builder.build();
        RenderSession other = (RenderSession) builder.build();
        assertTrue(session.loadTimer != other.loadTimer && session.codecFilter != other.codecFilter);
    }
}
