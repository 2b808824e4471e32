/*
 * Exercises the ad loading path with fakes that append every callback to the shared calls list, so
 * each test asserts the exact order of side effects. The request-loader test drives
 * AdRequestLoader through a CacheKeyRequest built on an AdTaskGraph, with direct executors
 * everywhere, so futures are already complete when get() is called. The mediation test checks
 * which session delegate MediationCallbackAdapter picks under a flag, and how failures reach a
 * listener and the log. The adapter test checks that a remote adapter is initialized before it
 * loads, and that the RTB loader applies a setting before it renders. Settings.enabled and the
 * delegate flag are process-wide, so resetSettings puts them back after each test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import dynamic.ObjectWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    /**
     * Log of fake callbacks in call order. JUnit builds a new test instance for each test method,
     * so the list starts empty in every test, and tests clear it between phases.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Undoes the global changes the tests make: the request-loader test turns Settings.enabled off
     * and the mediation test turns preferPrimaryDelegate on. Without this reset, those values
     * would carry into later tests in the same process.
     */
    @After
    public void resetSettings() {
        Settings.enabled.set(true);
        FlagStore.INSTANCE.put(Flags.preferPrimaryDelegate, false);
    }

    /**
     * Minimal ad whose name shows whether a result came from a load ("fresh") or from the cache
     * ("cached").
     */
    static final class Ad implements AdBase {
        final String name;
        Ad(String name) { this.name = name; }
    }

    /**
     * Fake request whose own key is always "own-key". It records each load together with the cache
     * key it was given, so the tests can see which key the loader chose.
     */
    final class Request implements AdRequestBase<Ad> {
        final CacheKeyRequest keyRequest;
        final boolean failLoad;
        Request(CacheKeyRequest keyRequest, boolean failLoad) { this.keyRequest = keyRequest; this.failLoad = failLoad; }
        @Override public CacheKeyRequest getCacheKeyRequest() { return keyRequest; }
        @Override public String getCacheKey() { return "own-key"; }
        /**
         * Completes at once, either with a fresh ad or with an IOException whose message "offline"
         * the failure case reads back from the result.
         */
        @Override public ListenableFuture<Ad> load(String cacheKey) {
            calls.add("load " + cacheKey);
            return failLoad ? Futures.immediateFailedFuture(new IOException("offline")) : Futures.immediateFuture(new Ad("fresh"));
        }
    }

    /**
     * Walks AdRequestLoader through four paths in turn: no cache key, a cache hit, a failed load,
     * and the setting switched off.
     */
    @Test
    public void requestLoaderRoutesFailedLookupAndLoadToFallbacks() throws Exception {
        AdCacheStore store = new AdCacheStore();
        AdContextProvider context = new AdContextProvider(null, store);
        // With direct executors every transform runs on the calling thread, so calls is complete
        // by the time get() returns.
        AdRequestLoader<Request, Ad> loader = new AdRequestLoader<>(context, MoreExecutors.directExecutor());
        AdTaskGraph graph = new AdTaskGraph(MoreExecutors.directExecutor());
        // The key input logs "input" each time it is evaluated and always yields "banner". Seeing
        // "input" in calls therefore shows that the cache-key task ran.
        CacheKeyRequest keyRequest = new CacheKeyRequest(graph, () -> { calls.add("input"); return "banner"; },
                MoreExecutors.directExecutor());

        // No cache key for the input: the lookup fallback resolves to the request's own key and loads.
        AdResult<Request, Ad> result = loader.loadAd(null, null, new Request(keyRequest, false)).get();
        assertEquals("fresh", result.ad.name);
        assertNull(result.error);
        // The input is read before the load, and because the store has no key for "banner", the
        // load receives the request's own key.
        assertEquals(Arrays.asList("input", "load own-key"), calls);

        // A cached entry is used without a load.
        calls.clear();
        // Map "banner" to key "k1" and "k1" to a cached ad, so the next lookup finds an entry.
        store.keys.put("banner", "k1");
        store.entries.put("k1", new Ad("cached"));
        assertEquals("cached", loader.loadAd(null, null, new Request(keyRequest, false)).get().ad.name);
        // Only "input" appears: the cached ad is returned and load is never called.
        assertEquals(Arrays.asList("input"), calls);

        // A failed load ends in the result fallback, which carries the error.
        calls.clear();
        // The key mapping stays but the entries are emptied, so the lookup misses again and falls
        // through to load, which fails this time.
        store.entries.clear();
        AdResult<Request, Ad> failed = loader.loadAd(null, null, new Request(keyRequest, true)).get();
        // get() does not throw; the result holds a null ad together with the original IOException.
        assertNull(failed.ad);
        assertEquals("offline", failed.error.getMessage());
        // So does a load with no request.
        assertTrue(((AdResult<?, ?>) loader.load(null, null).get()).error instanceof NullPointerException);

        // With the setting off no cache-key task runs.
        calls.clear();
        Settings.enabled.set(false);
        assertEquals("fresh", loader.loadAd(null, null, new Request(keyRequest, false)).get().ad.name);
        // "input" is absent because the supplier was never evaluated, yet the load still used
        // "own-key", the same key as in the missing-key case.
        assertEquals(Arrays.asList("load own-key"), calls);
    }

    /**
     * Fake session delegate. Every handle and the ad signal carry its name, and register and click
     * calls are logged with that name, so the tests can tell which of the two delegates was used.
     */
    final class Session implements AdSessionApi {
        final String name;
        Session(String name) { this.name = name; }
        @Override public AdSessions.Handle createNativeAd(String n, WebView v, String u, SessionConfig c, SessionOwner o, String e) { return new AdSessions.Handle(name); }
        @Override public AdSessions.Handle createAdView(String n, WebView v, String u, String l, SessionConfig c, SessionOwner o, String e) { return new AdSessions.Handle(name); }
        @Override public String getAdSignal(Context context) { return name; }
        @Override public void registerView(AdSessions.Handle h, View v) { calls.add(name + " register"); }
        @Override public void recordTouch(AdSessions.Handle h) { }
        @Override public void unregisterView(AdSessions.Handle h, View v) { }
        @Override public void recordClick(AdSessions.Handle h) { calls.add(name + " click"); }
        @Override public boolean canShow(Context context) { return true; }
    }

    /**
     * Fake listener that logs each failure callback with its code. When fail is set,
     * onAdFailedToLoadWithError throws RemoteException, standing in for a listener that cannot be
     * reached.
     */
    final class Listener implements MediationAdapterListener {
        boolean fail;
        @Override public void onAdLoaded() throws RemoteException { calls.add("loaded"); }
        @Override public void onAdFailedToLoad(int code) throws RemoteException { calls.add("failed " + code); }
        @Override public void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException { calls.add("message " + code + " " + message); }
        @Override public void onAdFailedToLoadWithError(AdError error) throws RemoteException {
            if (fail) throw new RemoteException("gone");
            calls.add("error " + error.getCode() + " " + error.getDomain());
        }
    }

    /**
     * Empty adapter class; its name appears in the failure log line checked below.
     */
    static final class SampleAdapter {
    }

    /**
     * MediationCallbackAdapter is built two ways here: over two session delegates, and over an
     * adapter wrapper plus a listener.
     */
    @Test
    public void mediationCallbackAdapterPicksDelegateByFlagAndReportsFailures() {
        MediationCallbackAdapter sessions = new MediationCallbackAdapter(new Session("primary"), new Session("secondary"));
        // With preferPrimaryDelegate false (restored after each test), the signal and the click go
        // to the second delegate.
        assertEquals("secondary", sessions.getAdSignal(null));
        sessions.recordClick(null);
        // After the flag is turned on, view creation and registration go to the first delegate, so
        // the choice is not fixed when the adapter is constructed.
        FlagStore.INSTANCE.put(Flags.preferPrimaryDelegate, true);
        assertEquals("primary", sessions.createAdView("n", null, null, "l", null, null, null).name);
        sessions.registerView(null, null);
        assertEquals(Arrays.asList("secondary click", "primary register"), calls);

        calls.clear();
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(new SampleAdapter());
        Listener listener = new Listener();
        MediationCallbackAdapter mediation = new MediationCallbackAdapter(wrapper, listener);
        mediation.onFailure(new AdError(3, "No fill", "com.example"));
        // The listener hears one failure three times, in this order: the full error object, then
        // code with message, then code alone.
        assertEquals(Arrays.asList("error 3 com.example", "message 3 No fill", "failed 3"), calls);
        // The log line names the adapter class in dotted form, with the nested class joined by a
        // dot, followed by the code, message and domain.
        assertEquals("app.ads.AdLoadersTest.SampleAdapter failed to load mediation ad: ErrorCode = 3."
                + " ErrorMessage = No fill. ErrorDomain = com.example", lastLog());


        // A listener that can't be reached is logged, not thrown.
        calls.clear();
        // The throwing listener fails on the first callback. Its RemoteException is logged with
        // the throwable attached, and no later callback runs, so calls stays empty.
        listener.fail = true;
        mediation.onFailure("Bad config");
        assertEquals("gone", ShadowLog.getLogsForTag(AdLog.TAG).get(ShadowLog.getLogsForTag(AdLog.TAG).size() - 1).throwable.getMessage());
        assertTrue(calls.isEmpty());

        // On success the mapper is stored on the wrapper, and the returned callback holds the same
        // listener, which is told "loaded".
        UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
        Object callback = mediation.onSuccess(mapper);
        assertSame(mapper, wrapper.nativeAdMapper);
        assertSame(listener, ((MediationNativeCallback) callback).listener);
        assertEquals(Arrays.asList("loaded"), calls);
    }

    /**
     * Message of the newest log entry under AdLog.TAG; with no entries, get(-1) would throw.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdLog.TAG);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Fake remote adapter. initialize and loadAd log the ad unit id and the server-parameter
     * string, and either can be made to throw RemoteException. isInitialized reports a field the
     * test sets directly.
     */
    final class Remote implements RemoteMediationAdapter {
        boolean initialized;
        boolean failInit;
        boolean failLoad;
        @Override public boolean isInitialized() { return initialized; }
        @Override public void initialize(ObjectWrapper<?> c, AdRequestParcel r, RemoteAdListener l, String p) throws RemoteException {
            if (failInit) throw new RemoteException("init");
            calls.add("initialize " + r.adUnitId + " " + p);
        }
        @Override public void loadAd(AdRequestParcel r, String p) throws RemoteException {
            if (failLoad) throw new RemoteException("load");
            calls.add("load " + r.adUnitId + " " + p);
        }
        @Override public void loadBannerAd(ObjectWrapper<?> c, AdSizeInfo s, AdRequestParcel r, String a, String e, MediationAdapterListener l) { }
        @Override public void loadInterscrollerAd(ObjectWrapper<?> c, AdSizeInfo s, AdRequestParcel r, String a, String e, MediationAdapterListener l) { }
        @Override public InterscrollerAd getInterscrollerAd() { return null; }
        @Override public ObjectWrapper<?> getView() { return null; }
    }

    /**
     * New request whose targeting carries ad unit "unit", which the fakes print in their log
     * entries.
     */
    private static AdRequestResponse request() {
        AdRequestResponse request = new AdRequestResponse();
        request.requestData.targeting = new AdTargeting(new AdRequestParcel("unit"), null);
        return request;
    }

    @Test
    public void adapterLoadersInitializeBeforeLoading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdLoaderAdapter loader = new AdLoaderAdapter(context, MoreExecutors.directExecutor(), null);
        AdConfig config = new AdConfig();
        // The single server parameter reaches the adapter serialized as JSON, {"id":7}.
        config.serverParameters.put("id", 7);
        Remote remote = new Remote();
        AdapterListenerProxy proxy = new AdapterListenerProxy();
        AdapterHolder<BannerAdWrapper, AdapterListenerProxy> holder =
                new AdapterHolder<>(new BannerAdWrapper(remote), proxy, "Sample");
        // The adapter is not yet initialized, so loadAd only calls initialize. The load waits
        // until the proxy reports success.
        loader.loadAd(request(), config, holder);
        assertEquals(Arrays.asList("initialize unit {\"id\":7}"), calls);
        // Reporting success through the proxy is what triggers the deferred load.
        proxy.onInitializationSucceeded();
        assertEquals(Arrays.asList("initialize unit {\"id\":7}", "load unit {\"id\":7}"), calls);

        // Already initialized: it loads at once; a failed load is only logged.
        calls.clear();
        remote.initialized = true;
        // Once isInitialized returns true, initialize is skipped and the load happens at once.
        loader.loadAd(request(), config, holder);
        assertEquals(Arrays.asList("load unit {\"id\":7}"), calls);
        remote.failLoad = true;
        loader.loadAd(request(), config, holder);
        // The RemoteException from load does not propagate; it is logged with the holder's name
        // "Sample".
        assertEquals("Fail to load ad from adapter Sample", lastLog());
        remote.initialized = false;
        remote.failInit = true;
        try {
            // A RemoteException from initialize, by contrast, is thrown as AdLoadException with
            // the remote exception as its cause.
            loader.loadAd(request(), config, holder);
            fail();
        } catch (AdLoadException e) {
            assertEquals("init", e.getCause().getMessage());
        }

        // The RTB loader applies the adapter setting before it renders the ad.
        calls.clear();
        // One-element array, so the anonymous adapter can read a value the test changes later.
        boolean[] failRender = {false};
        RtbAdapter rtb = new RtbAdapter() {
            @Override public void applySetting(Object setting) { calls.add("setting " + setting); }
            @Override public void renderAd(String ad, String params, AdRequestParcel r, ObjectWrapper<?> c,
                    RemoteListenerStub cb, MediationAdapterListener l) throws RemoteException {
                if (failRender[0]) throw new RemoteException("render");
                // Logs whether the unwrapped context is the application context given to the
                // loader.
                calls.add("render " + ad + " " + params + " " + r.adUnitId + " " + (ObjectWrapper.unwrap(c) == context));
            }
            @Override public void loadBannerAd(String a, String p, AdRequestParcel r, ObjectWrapper<?> c, BannerLoadCallback cb, MediationAdapterListener l, AdSizeInfo s) { }
            @Override public void loadInterscrollerAd(String a, String p, AdRequestParcel r, ObjectWrapper<?> c, BannerLoadCallback cb, MediationAdapterListener l, AdSizeInfo s) { }
        };
        // adapterSetting is passed to applySetting and adResponse to renderAd; the server
        // parameters still arrive as JSON.
        config.adapterSetting = "s1";
        config.adResponse = "bid";
        AdapterHolder<RtbAdapter, AdapterListener> rtbHolder = new AdapterHolder<>(rtb, new Listener(), "Rtb");
        RtbAdLoaderAdapter rtbLoader = new RtbAdLoaderAdapter(context, null);
        rtbLoader.loadAd(request(), config, rtbHolder);
        // The setting is applied before the render call, which receives the bid, the parameters,
        // the ad unit and the loader's own context.
        assertEquals(Arrays.asList("setting s1", "render bid {\"id\":7} unit true"), calls);
        // A render failure is thrown as AdLoadException, unlike the load failure of an initialized
        // adapter, which was only logged.
        failRender[0] = true;
        try {
            rtbLoader.loadAd(request(), config, rtbHolder);
            fail();
        } catch (AdLoadException e) {
            assertEquals("render", e.getCause().getMessage());
        }
    }
}
