/*
 * Tests the binder stubs and proxies that carry ad callbacks across a Parcel. Each test builds a
 * stub around a listener that appends to the shared events list. It then drives the stub either
 * directly through transact with raw transaction codes or through a proxy, and compares the
 * recorded order. The call helper plays the remote side by writing the interface token and the
 * arguments itself. The banner test uses no binder and checks how an adapter maps its three
 * callbacks onto a response holder's listener.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {
    /**
     * Filled by the listeners in each test. JUnit builds a new instance for every test method, so
     * each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private static final Consumer<Parcel> NONE = p -> { };
    /**
     * Argument writer for codes that read a failure: a ResponseParcel with code 3 and message "no
     * fill", which shows up in events as "3 no fill".
     */
    private static final Consumer<Parcel> ERROR = p -> ParcelUtil.writeParcelable(p, new ResponseParcel(3, "no fill"));

    /** Sends a call with the stub's token; a handled call must reply with no exception. */
    private static boolean call(IBinder stub, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        args.accept(data);
        boolean handled = stub.transact(code, data, reply, 0);
        if (handled) {
            // readException throws if the stub wrote an exception into the reply. The next
            // assertion then requires that the header was all the stub wrote, so a handled
            // callback returns no data.
            reply.readException();
            assertEquals(reply.dataSize(), reply.dataPosition());
        }
        return handled;
    }

    @Test
    public void appOpenStubDispatchesEachCodeToTheCallback() throws RemoteException {
        AppOpenAdHolder holder = new AppOpenAdHolder(new FullScreenContentCallback() {
            @Override public void onAdShowedFullScreenContent() { events.add("showed"); }
            @Override public void onAdDismissedFullScreenContent() { events.add("dismissed"); }
            @Override public void onAdFailedToShowFullScreenContent(AdError e) { events.add(e.getCode() + " " + e.getMessage()); }
            @Override public void onAdImpression() { events.add("impression"); }
            @Override public void onAdClicked() { events.add("clicked"); }
        });
        // Codes 1 to 5 each map to one callback, in the order expected below. ERROR's parcel goes
        // out with every code, and code 3 turns it into the AdError.
        for (int code = 1; code <= 5; code++) {
            assertTrue(call(holder, code, ERROR));
        }
        assertEquals(List.of("showed", "dismissed", "3 no fill", "impression", "clicked"), events);
        // A code past 5 is not handled, so transact returns false and the reply is not checked.
        assertFalse(call(holder, 6, NONE));

        // With no callback, the stub still claims the transaction and replies without an
        // exception.
        holder.callback = null;
        assertTrue(call(holder, 1, NONE));
        // A mismatched interface token does not throw out of transact. The stub writes it into the
        // reply as a SecurityException.
        Parcel wrongToken = Parcel.obtain();
        wrongToken.writeInterfaceToken("other");
        Parcel reply = Parcel.obtain();
        holder.transact(1, wrongToken, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
    }

    @Test
    public void mediationRewardedStubReceivesEveryProxyCall() throws RemoteException {
        ObjectWrapper ad = new dynamic.ObjectWrapper<>("adapter");
        MediationRewardedVideoAdListenerStub stub = new MediationRewardedVideoAdListenerStub() {
            // Records the event name only if the wrapper that arrives is the very object the proxy
            // was given. A different object shows as "wrong wrapper".
            private void on(String name, ObjectWrapper w) { events.add(w == ad ? name : "wrong wrapper"); }
            @Override public void onAdLoaded(ObjectWrapper w) { on("loaded", w); }
            @Override public void onAdOpened() { events.add("opened"); }
            @Override public void onVideoStarted(ObjectWrapper w) { on("started", w); }
            @Override public void onAdClosed(ObjectWrapper w) { on("closed", w); }
            @Override public void onAdImpression(ObjectWrapper w) { on("impression", w); }
            @Override public void onAdLeftApplication(ObjectWrapper w) { on("left", w); }
            @Override public void onRewarded(ObjectWrapper w, MediationRewardItem r) { on(r.type + " " + r.amount, w); }
            @Override public void onVideoCompleted(ObjectWrapper w) { on("completed", w); }
            @Override public void onAdFailedToLoad(ObjectWrapper w, int code) { on("failed " + code, w); }
            @Override public void onAdClicked(ObjectWrapper w) { on("clicked", w); }
            @Override public void onVideoPlaybackStarted(ObjectWrapper w) { on("playback", w); }
        };
        // asInterface hands back the stub itself for a local binder. Any other binder, here a
        // plain Binder, is wrapped in a proxy.
        assertSame(stub, MediationRewardedVideoAdListenerStub.asInterface(stub));
        assertTrue(MediationRewardedVideoAdListenerStub.asInterface(new Binder()) instanceof MediationRewardedVideoAdListenerProxy);

        // A proxy over the stub sends each call through transact, so the eleven calls below
        // exercise both the marshalling and the stub's dispatch.
        MediationRewardedVideoAdListener remote = new MediationRewardedVideoAdListenerProxy(stub);
        remote.onAdLoaded(ad);
        remote.onAdOpened();
        remote.onVideoStarted(ad);
        remote.onAdClosed(ad);
        remote.onAdImpression(ad);
        remote.onAdLeftApplication(ad);
        remote.onRewarded(ad, new MediationRewardItem("coins", 5));
        remote.onVideoCompleted(ad);
        remote.onAdFailedToLoad(ad, 2);
        remote.onAdClicked(ad);
        remote.onVideoPlaybackStarted(ad);
        // Code 12 with a Bundle is handled but adds no entry to events. Code 13 is not handled.
        assertTrue(call(stub, 12, p -> ParcelUtil.writeParcelable(p, new Bundle())));
        assertFalse(call(stub, 13, NONE));
        assertEquals(List.of("loaded", "opened", "started", "closed", "impression", "left", "coins 5",
                "completed", "failed 2", "clicked", "playback"), events);
    }

    @Test
    public void rewardedLoadWrapperForwardsToItsCallback() throws RemoteException {
        RewardedAd ad = new RewardedAd();
        RewardedAdLoadWrapper wrapper = new RewardedAdLoadWrapper(new RewardedAdLoadCallback() {
            // Code 1 is sent with no arguments, so the ad delivered is the RewardedAd given to the
            // wrapper's constructor.
            @Override public void onAdLoaded(RewardedAd loaded) { events.add(loaded == ad ? "loaded" : "other ad"); }
            @Override public void onAdFailedToLoad(LoadAdError e) { events.add(e.getCode() + " " + e.getMessage()); }
        }, ad);
        assertTrue(call(wrapper, 1, NONE));
        // Code 2 reads an int and is handled, yet records no event. Code 3 reads a ResponseParcel
        // and reports it as a LoadAdError.
        assertTrue(call(wrapper, 2, p -> p.writeInt(3)));
        assertTrue(call(wrapper, 3, ERROR));
        assertFalse(call(wrapper, 4, NONE));
        assertEquals(List.of("loaded", "3 no fill"), events);
        // A null callback still lets code 3 be handled without an exception in the reply.
        assertTrue(call(new RewardedAdLoadWrapper(null, ad), 3, ERROR));
    }

    @Test
    public void bannerLoadCallbackAdapterForwardsToTheHolderListener() throws RemoteException {
        ResponseParcel response = new ResponseParcel(0, "ok");
        AdResponseHolder listener = new AdResponseHolder() {
            @Override public void onAdLoaded(ResponseParcel r) { events.add(r == response ? "loaded" : "other"); }
            @Override public void onAdFinished() { events.add("finished"); }
            @Override public void onAdFailed(int code, String message) { events.add(code + " " + message); }
            @Override public void setAd(Object ad) { }
            @Override public void setCallback(Object callback) { }
        };
        BannerLoadCallbackAdapter adapter = new BannerLoadCallbackAdapter(new AdapterHolder<>(null, listener, "banner"));
        adapter.onLoaded(response);
        adapter.onFinish();
        // onError's text is not passed on: the listener gets code 0 and the fixed message "Adapter
        // returned null.".
        adapter.onError("boom");
        assertEquals(List.of("loaded", "finished", "0 Adapter returned null."), events);
    }
}
