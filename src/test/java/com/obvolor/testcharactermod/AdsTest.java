/*
 * Drives the whole app from its launcher against an ads config served by a local HTTP server. It
 * then checks what AdManager stored and how the home screen's level tiles, watch-ad dialog and
 * menu button behave for each network named in select_ads. resetAds runs before each test and
 * again inside loops, because the ad state lives in static AdManager fields. config builds one
 * JSON Ads entry; startWith serves it, starts the launcher and returns the screen it opens; home
 * builds that screen and drops activities started while loading.
 */
package com.obvolor.testcharactermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.LoadAdError;
import com.obvolor.testcharactermod.ui.HomeActivity;
import com.obvolor.testcharactermod.ui.MenuActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import ads.InterstitialAdListener2;
import ads.RewardedFullScreenCallback;
import common.RewardState;
import unlock.Level1WatchAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1, 4, 5 and 6: the ads config, the watch-ad dialog and interstitial navigation. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Unit ids for each network; the first test asserts which AdManager field each one lands in,
     * such as the AppLovin "li" becoming interstitialAdUnitId.
     */
    private static final String IDS = "\"admob_interid\":\"ai\",\"admob_app_open_ad_id\":\"ao\",\"admob_rewarded_ad_id\":\"ar\","
            + "\"fan_inter\":\"fi\",\"unityGameID\":\"ug\",\"unity_inter\":\"ui\",\"applovin_inters_id\":\"li\","
            + "\"applovin_rewarded_ad_id\":\"lr\",\"applovin_app_open_ad_id\":\"lo\",\"ironsourceAppKey\":\"ik\"";

    @Before
    public void resetAds() {
        // Restores the state the tests assume: no network order, rotation limit and counter at 1,
        // and no loaded ad objects or target screen.
        AdManager.mediationOrder = "";
        AdManager.mediationRotationLimit = "1";
        AdManager.INSTANCE.setRotationCounter(1);
        AdManager.INSTANCE.setAdmobInterstitial(null);
        AdManager.INSTANCE.setAdmobRewarded(null);
        AdManager.INSTANCE.setFacebookInterstitial(null);
        AdManager.INSTANCE.setTargetActivityClass(null);
        AdManager.applovinInterstitial = null;
        AdManager.applovinRewarded = null;
    }

    private static String config(String order, String status, String extra) {
        // STATUS_APP "0" leads to the home screen and "1" to LINK_REDIRECT; extra is spliced into
        // the same object, so it must begin with a comma.
        return "{\"Ads\":[{\"select_ads\":\"" + order + "\",\"STATUS_APP\":\"" + status + "\",\"interval\":\"1\"," + IDS + extra + "}]}";
    }

    /** Starts the app against body (null: no server) and returns what it opens. */
    private static Intent startWith(String body) throws Exception {
        if (body == null) {
            // No server is started for this URL, so the config fetch is expected to fail while the
            // app still reaches home.
            return AppRun.start("http://127.0.0.1:9/ads.json");
        }
        HttpServer server = AppRun.serve(body);
        try {
            return AppRun.start(AppRun.url(server));
        } finally {
            // Stopped immediately, whether or not start succeeded.
            server.stop(0);
        }
    }

    private static HomeActivity home(String order) throws Exception {
        Intent next = startWith(config(order, "0", ""));
        // Builds home with the launcher's intent so its extras carry through.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Lets ad loading posted to the main looper finish before the test clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what home started while loading, so opened sees only activities started by the
        // test's own action.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static String opened(HomeActivity home) throws Exception {
        // AppRun.nextStarted idles the looper and polls for up to ten seconds before failing.
        return AppRun.nextStarted(home).getComponent().getClassName();
    }

    @Test
    public void configStoresIdsStartsNetworksAndReportsStatus() throws Exception {
        // AppLovin ids go to the generic interstitial, rewarded and app-open fields, while the
        // AdMob rewarded id has its own field.
        assertEquals(HomeActivity.class.getName(), startWith(config("admob", "0", "")).getComponent().getClassName());
        assertEquals("ar", AdManager.admobRewardedAdUnitId);
        assertEquals("li", AdManager.interstitialAdUnitId);
        assertEquals("lr", AdManager.rewardedAdUnitId);
        assertEquals("lo", AdManager.appOpenAdUnitId);
        assertEquals("ug", AdManager.unityGameId);
        assertEquals("ui", AdManager.unityPlacementId);
        assertEquals("1", AdManager.mediationRotationLimit);
        shadowOf(Looper.getMainLooper()).idle();
        // With order "admob", the AdMob interstitial and rewarded ads exist once the looper has
        // run.
        assertNotNull(AdManager.INSTANCE.getAdmobInterstitial());
        assertNotNull(AdManager.INSTANCE.getAdmobRewarded());

        resetAds();
        // An order naming two networks loads both, and the AppLovin interstitial reports ready.
        startWith(config("applovinadmob", "0", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.applovinInterstitial.isReady());
        assertNotNull(AdManager.INSTANCE.getAdmobInterstitial());

        resetAds();
        // An unknown network name loads nothing.
        startWith(config("nosuchnetwork", "0", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.INSTANCE.getAdmobInterstitial());
        assertNull(AdManager.applovinInterstitial);

        Intent link = startWith(config("admob", "1", ",\"LINK_REDIRECT\":\"https://example.org/app\""));
        // With STATUS_APP "1", the launcher opens the LINK_REDIRECT address as intent data instead
        // of home.
        assertEquals("https://example.org/app", link.getDataString());

        // Unparseable text, an empty Ads array and an unreachable server all still lead to the
        // home screen.
        for (String body : new String[] {"not json", "{\"Ads\":[]}", null}) {
            assertEquals(HomeActivity.class.getName(), startWith(body).getComponent().getClassName());
        }
    }

    @Test
    public void watchingRewardedAdUnlocksTheLevel() throws Exception {
        // "-before-init" reuses the applovin config but clears the rewarded ad after loading, so
        // that path must still grant the unlock.
        for (String order : new String[] {"admob", "applovin", "applovin-before-init", "facebook"}) {
            resetAds();
            // Clears the unlock flag left by the previous iteration.
            RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().clear().commit();
            HomeActivity home = home(order.replace("-before-init", ""));
            if (order.endsWith("-before-init")) {
                AdManager.applovinRewarded = null;
            }
            ImageView tile = home.findViewById(R.id.level1);
            tile.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.lnr_watch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The order is the failure message, so a failing provider is named.
            assertTrue(order, home.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("hasWatchedAd", false));
            // The tile must switch to the unlocked drawable and the dialog must be dismissed.
            assertEquals(R.drawable.tooslow_unlocked, shadowOf(tile.getDrawable()).getCreatedFromResId());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void watchAdDialogClosesOnlyByItsControls() throws Exception {
        // An empty order is enough here; the dialog works without any network.
        HomeActivity home = home("");
        home.findViewById(R.id.level2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back does not cancel this dialog; only close2 or ivClose dismiss it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close2).performClick();
        assertFalse(dialog.isShowing());
        home.findViewById(R.id.level2).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardedAdClosedBeforeRewardKeepsLevelLocked() throws Exception {
        HomeActivity home = home("admob");
        home.findViewById(R.id.level1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RewardState state = new RewardState();
        // With the shared RewardState at 1, dismissing the ad must neither set hasWatchedAd nor
        // close the dialog.
        state.state = 1;
        new RewardedFullScreenCallback(home, state, new Level1WatchAdListener(null, home.findViewById(R.id.level1), dialog))
                .onAdDismissedFullScreenContent();
        assertFalse(home.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("hasWatchedAd", false));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void menuOpensThroughEachProvidersInterstitial() throws Exception {
        // Covers each provider, AppLovin with no interstitial object, no order and an unknown
        // name; every case must still reach the menu.
        for (String order : new String[] {"admob", "applovin", "applovin-not-ready", "facebook", "unity", "ironsource", "", "nosuchnetwork"}) {
            resetAds();
            HomeActivity home = home(order.replace("-not-ready", ""));
            if (order.endsWith("-not-ready")) {
                AdManager.applovinInterstitial = null;
            }
            // Seeds the timer with 5 to check that the menu path resets it to 0.
            home.getSharedPreferences("timer", Context.MODE_PRIVATE).edit().putInt("time", 5).commit();
            home.findViewById(R.id.menu).performClick();
            assertEquals(order, MenuActivity.class.getName(), opened(home));
            assertEquals(0, home.getSharedPreferences("timer", Context.MODE_PRIVATE).getInt("time", -1));
        }
    }

    @Test
    public void intervalThreeShowsAnAdEveryThirdCallAndEveryCallNavigates() throws Exception {
        HomeActivity home = home("facebook");
        // With limit 3, only every third call shows an ad; the other calls navigate at once.
        AdManager.mediationRotationLimit = "3";
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Reads the current ad before the call, then checks whether that same ad became
            // invalidated, which counts as shown.
            com.facebook.ads.InterstitialAd ad = AdManager.INSTANCE.getFacebookInterstitial();
            AdManager.helper.showInterstitialByOrder(home, MenuActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            seen.add((ad.isAdInvalidated() ? "ad " : "") + opened(home));
        }
        String menu = MenuActivity.class.getName();
        // Calls 3 and 6 show the ad, and all six open the menu.
        assertEquals(List.of(menu, menu, "ad " + menu, menu, menu, "ad " + menu), seen);
    }

    @Test
    public void failedLoadOrDisplayNavigates() throws Exception {
        HomeActivity home = home("");
        // Sets the failure destination directly, since these callbacks are built without a show
        // call.
        AdManager.INSTANCE.setTargetActivityClass(MenuActivity.class);
        // An AdMob load failure, then AppLovin load and display failures, must each navigate to
        // the target.
        new AdManager.AdHelper.AdmobInterstitialLoadCallback(home, "").onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(MenuActivity.class.getName(), opened(home));
        new InterstitialAdListener2(home).onAdLoadFailed("li", new MaxError());
        assertEquals(MenuActivity.class.getName(), opened(home));
        new InterstitialAdListener2(home).onAdDisplayFailed(new MaxAd(), new MaxError());
        assertEquals(MenuActivity.class.getName(), opened(home));
    }
}
