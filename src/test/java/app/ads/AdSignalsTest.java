/*
 * Tests several small helpers under Robolectric, one per test: JSON response parsing, error-param
 * writing, request throttling, exposure logging, WebView height reporting, a preference listener,
 * URL dispatch to a local HTTP server, config lookup, a message-driven listener loop and a weakly
 * held layout listener. Tests that change FlagStore flags restore them in finally blocks, so later
 * tests see the values those blocks set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewTreeObserver;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.internal.util.zzg;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsTest {
    /**
     * Robolectric application context, used by the view, preference and exposure tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings("unchecked")
    public void responseParserReadsConfigsCommonAndActionsAndClosesTheReader() throws Exception {
        // The input holds nested objects, an array containing true and null, a common object, an
        // unrecognized key "skip", and actions that lack a name or info.
        StringReader in = new StringReader("{\"id\":{\"x\":1},\"responses\":[{\"ad_configs\":[{\"a\":1},{\"b\":[true,null]}],"
                + "\"common\":{\"c\":\"x\"},\"skip\":2}],\"actions\":[{\"name\":\"n1\",\"info\":{\"k\":2}},{\"info\":{}},{\"name\":\"n2\"}]}");
        AdResponseParser parsed = AdResponseParser.parse(in);
        // The parser's fields are loosely typed, so each one is cast to the type the test expects.
        List<AdConfig> configs = (List<AdConfig>) parsed.adConfigs;
        assertEquals("[true,null]", configs.get(1).json.getJSONArray("b").toString());
        assertEquals("x", ((AdCommon) parsed.common).json.getString("c"));
        List<AdAction> actions = (List<AdAction>) parsed.actions;
        assertEquals(2, actions.get(0).info.getInt("k"));
        // The info-only action is dropped, so index 1 is "n2"; an action without info keeps a null
        // info.
        assertEquals("n2", actions.get(1).name);
        assertNull(actions.get(1).info);
        // StringReader.ready throws IOException once the reader is closed, which shows that parse
        // closed it.
        assertThrows(IOException.class, in::ready);

        // A single empty response yields an empty common object and no configs.
        AdResponseParser empty = AdResponseParser.parse(new StringReader("{\"responses\":[{}]}"));
        assertEquals(0, ((AdCommon) empty.common).json.length());
        assertTrue(((List<?>) empty.adConfigs).isEmpty());
        // Two responses, non-JSON text and truncated JSON each raise AdParseException, and the
        // reader is closed on these failure paths too.
        for (String bad : new String[] {"{\"responses\":[{},{}]}", "not json", "{\"responses\":[{\"common\":{\"n\":1"}) {
            StringReader badIn = new StringReader(bad);
            assertThrows(AdParseException.class, () -> AdResponseParser.parse(badIn));
            assertThrows(IOException.class, badIn::ready);
        }
    }

    @Test
    public void errorParamsJsonWritesCodeAndParams() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // Written inside an open object, writeTo adds a "params" member: a "firstline" object with
        // the code, followed by the map entries.
        new ErrorParamsJson(3, Collections.singletonMap("a", "b")).writeTo(writer);
        writer.endObject().close();
        assertEquals("{\"params\":{\"firstline\":{\"code\":3},\"a\":\"b\"}}", out.toString());
    }

    @Test
    public void requestThrottleCountsRequestsInItsWindow() {
        // Baseline taken before the throttle stores any time; recorded times are compared against
        // it.
        long now = System.currentTimeMillis();
        zzg stale = new zzg();
        RequestThrottle throttle = new RequestThrottle("unit", stale);
        // A request with null extras leaves pendingCount at 0, but afterwards zzd() on the passed
        // object returns a time no earlier than the baseline.
        throttle.recordRequest(new AdRequestInfo(null, "k"), 100L);
        assertEquals(0, throttle.pendingCount);
        assertTrue(stale.zzd() >= now);
        Bundle skipped = new Bundle();
        skipped.putInt("", 1);
        // Across these two calls, only one is added to requestCount and pendingCount.
        // lastRequestTime ends at 200 while lastRefreshTime stays at the first call's 100, so the
        // gap is 100.
        throttle.recordRequest(new AdRequestInfo(skipped, "k"), 150L);
        throttle.recordRequest(new AdRequestInfo(new Bundle(), "k"), 200L);
        assertEquals(1, throttle.requestCount);
        assertEquals(1, throttle.pendingCount);
        assertEquals(200L - 100L, throttle.lastRequestTime - throttle.lastRefreshTime);
        assertTrue(throttle.elapsedTime < 60000);
        // releaseRequest brings pendingCount from 1 to 0. A second call with releaseEnabled off
        // still leaves it at 0.
        throttle.releaseRequest();
        assertEquals(0, throttle.pendingCount);
        FlagStore.INSTANCE.put(ThrottleFlags.releaseEnabled, false);
        try {
            throttle.releaseRequest();
            assertEquals(0, throttle.pendingCount);
        } finally {
            FlagStore.INSTANCE.put(ThrottleFlags.releaseEnabled, true);
        }

        // Overrides return 5 and the baseline time, so the new throttle starts from carried-over
        // state, and one request brings pendingCount to 5 + 1 = 6.
        zzg recent = new zzg() {
            @Override public int zzb() { return 5; }
            @Override public long zzc() { return now; }
        };
        RequestThrottle carried = new RequestThrottle("unit", recent);
        carried.recordRequest(new AdRequestInfo(null, "k"), 1L);
        assertEquals(6, carried.pendingCount);
        assertTrue(carried.elapsedTime >= now);
    }

    @Test
    public void exposureTrackerLogsBeginAndEndOnChangesOnly() {
        ShadowLog.clear();
        AdExposureTracker tracker = new AdExposureTracker(context, "unit");
        // The repeated true event logs begin only once, and the false event logs end. A tracker
        // with an empty ad unit logs nothing at all.
        tracker.onAdEvent(new ExposureEvent(true));
        tracker.onAdEvent(new ExposureEvent(true));
        tracker.onAdEvent(new ExposureEvent(false));
        new AdExposureTracker(context, "").updateExposure(true);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdExposureLogger.TAG)) {
            logged.add(item.msg);
        }
        assertEquals(List.of("beginAdUnitExposure unit", "endAdUnitExposure unit"), logged);
    }

    @Test
    public void heightListenerSetsTheReportedContentHeight() {
        AdWebView view = new AdWebView(context);
        HeightListener listener = new HeightListener(view);
        // The height arrives in the event map as a string.
        listener.onEvent(null, Map.of("height", "120"));
        assertEquals(120, view.contentHeight);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        // Measured height is the reported 120 dp converted to pixels with the display density and
        // rounded; at density 1.0 that is 120.
        assertEquals(Math.round(120 * context.getResources().getDisplayMetrics().density), view.getMeasuredHeight());
        // A null map, an empty height and a non-numeric height are all ignored, leaving 120.
        listener.onEvent(null, null);
        listener.onEvent(null, Map.of("height", ""));
        listener.onEvent(null, Map.of("height", "tall"));
        assertEquals(120, view.contentHeight);
    }

    @Test
    public void preferenceKeyListenerNotifiesOnWatchedKeysOnly() {
        List<Object> told = new ArrayList<>();
        // The notifier records index and value; the binding's source always supplies "v".
        Notifier notifier = (index, value) -> told.add(index + ":" + value);
        values.ValueSource source = () -> "v";
        PreferenceRegistry all = new PreferenceRegistry(null);
        all.entries.add(new PreferenceEntry(new PreferenceRegistry(new PreferenceBinding(notifier, source)),
                Map.of("prefs", Collections.singleton("watched"))));
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Listens to the "prefs" file. Only the change to "watched" notifies, once, with index -1.
        PreferenceKeyListener listener = new PreferenceKeyListener(all, "prefs");
        prefs.registerOnSharedPreferenceChangeListener(listener);
        prefs.edit().putInt("other", 1).commit();
        prefs.edit().putInt("watched", 1).commit();
        assertEquals(List.of("-1:v"), told);
    }

    @Test
    public void urlDispatcherSanitizesBuildsAndSendsOnItsExecutor() throws Exception {
        // Local server on a free port that records the raw query of each ping and answers 204 with
        // no body.
        ArrayBlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            received.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        List<Runnable> queued = new ArrayList<>();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping";
        // The sender's executor only queues tasks, so the test decides when the request is
        // actually sent.
        AdUrlSender sender = new AdUrlSender(queued::add);
        try {
            AdUrlDispatcher dispatcher = new AdUrlDispatcher(sender, new AdUrlBuilder(base), new AdUrlParamSanitizer());
            Map<String, String> params = new LinkedHashMap<>();
            // The value is form-encoded (space becomes +, & becomes %26), and the empty and null
            // parameters are left out of the URL.
            params.put("a", "1 2&");
            params.put("b", "");
            params.put("c", null);
            AdUrlRequest request = new AdUrlRequest(params);
            assertEquals(base + "?a=1+2%26", dispatcher.buildUrl(request));
            dispatcher.dispatch(request);
            // dispatch only queues work; nothing reaches the server until the queued task runs.
            assertTrue(received.isEmpty());
            queued.get(0).run();
            assertEquals("a=1+2%26", received.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        // After the server stops, send returns -1 rather than throwing.
        assertEquals(-1, sender.send(base));
    }

    @Test
    public void taskCallableLooksUpUnitAliasedAndGlobalConfigs() throws Exception {
        // Three JSON sources: per-unit configs, per-unit key aliases (k2 points to alt), and a
        // global config.
        AdConfigStore store = new AdConfigStore(new JSONObject("{\"u1\":{\"k\":{\"v\":1},\"alt\":{\"v\":2}}}"),
                new JSONObject("{\"u1\":{\"k2\":\"alt\"}}"), new JSONObject("{\"g\":1}"));
        AdConfigResult direct = lookup(store, "k", "u1");
        // The first lookup marks the store as loaded.
        assertTrue(store.loaded);
        assertEquals(1, direct.adUnitConfig.getInt("v"));
        assertEquals(1, direct.globalConfig.getInt("g"));
        // k2 resolves through its alias to alt, whose v is 2. An unknown key or an unknown unit
        // gives a null unit config.
        assertEquals(2, lookup(store, "k2", "u1").adUnitConfig.getInt("v"));
        assertNull(lookup(store, "k3", "u1").adUnitConfig);
        assertNull(lookup(store, "k", "u2").adUnitConfig);
        FlagStore.INSTANCE.put(Flags.adUnitConfigEnabled, false);
        // With both flags off, the lookup returns neither the unit config nor the global one.
        FlagStore.INSTANCE.put(Flags.globalConfigEnabled, false);
        try {
            AdConfigResult off = lookup(store, "k", "u1");
            assertNull(off.adUnitConfig);
            assertNull(off.globalConfig);
        } finally {
            FlagStore.INSTANCE.put(Flags.adUnitConfigEnabled, true);
            FlagStore.INSTANCE.put(Flags.globalConfigEnabled, true);
        }
    }

    /**
     * Runs the signal request through TaskCallable.call on the calling thread and casts the
     * result.
     */
    private static AdConfigResult lookup(AdConfigStore store, String key, String unit) {
        return (AdConfigResult) new TaskCallable(new SignalRequest(store, new AdRequestInfo(null, key), unit), 1).call();
    }

    @Test
    public void messageCallbackTellsPendingListenersAndStopsForANewMessage() {
        List<Object> told = new ArrayList<>();
        ListenerRegistry registry = new ListenerRegistry();
        MessageCallback callback = new MessageCallback(registry);
        // The handler on the main looper routes messages back to callback, so a listener that
        // sends an empty message causes another pass over the holders.
        registry.handlerWrapper = new HandlerWrapper(new Handler(Looper.getMainLooper(), callback));
        // Each notified listener records itself and then posts a new message.
        registry.iterationFinishedEvent = (listener, flags) -> {
            told.add(listener);
            registry.handlerWrapper.handler.sendEmptyMessage(0);
        };
        // a and d are pending, b is not pending, and c is pending but released.
        for (String name : new String[] {"a", "b", "c", "d"}) {
            MessageTarget target = new MessageTarget(name);
            target.pendingEvent = !name.equals("b");
            target.released = name.equals("c");
            registry.holders.add(target);
        }
        // The first pass tells a and then stops, because a new message was queued.
        callback.handleMessage(null);
        assertEquals(List.of("a"), told);
        // Idling the looper handles the queued message. That pass reaches d, skipping b (not
        // pending) and c (released), and does not tell a again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a", "d"), told);
    }

    @Test
    public void weakLayoutListenerForwardsUntilItsListenerIsGone() throws Exception {
        View view = new View(context);
        ViewTreeObserver observer = view.getViewTreeObserver();
        int[] calls = {0};
        ViewTreeObserver.OnGlobalLayoutListener target = () -> calls[0]++;
        // Holds the target weakly; clearing its reference below stands in for garbage collection.
        WeakGlobalLayoutListener weak = new WeakGlobalLayoutListener(view, target);
        weak.addListener(observer);
        observer.dispatchOnGlobalLayout();
        assertEquals(1, calls[0]);
        // One registration exists, counted through the observer's private listener list.
        assertEquals(1, layoutListenerCount(observer));
        weak.listenerRef.clear();
        // With the reference cleared, the next layout pass does not call the target, and the
        // wrapper unregisters itself.
        observer.dispatchOnGlobalLayout();
        assertEquals(1, calls[0]);
        assertEquals(0, layoutListenerCount(observer));
    }

    /**
     * Reads ViewTreeObserver's private mOnGlobalLayoutListeners field and calls size() on it by
     * reflection, so it depends on that private field name.
     */
    private static int layoutListenerCount(ViewTreeObserver observer) throws Exception {
        Field field = ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        Object listeners = field.get(observer);
        Method size = listeners.getClass().getDeclaredMethod("size");
        size.setAccessible(true);
        return (Integer) size.invoke(listeners);
    }
}
