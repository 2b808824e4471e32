/*
 * Runs the app from its launcher with a config that turns ads off, then checks the home screen's
 * extras: the in-app review request, the promo banner's log events, the rate dialog's routing by
 * star count, and the screen each button opens. Installing the store package through the
 * Robolectric package manager before home is built makes home start the review wrapper; without it
 * nothing is started. Log output is read back through ShadowLog by tag, and rate dialogs are
 * opened with a chosen star count before a button is pressed.
 */
package com.obvolor.testcharactermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.ResultReceiver;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.obvolor.testcharactermod.ui.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Home screen extras run from the app's start: in-app review, banner, rate dialog, target screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {
    /**
     * Package name expected in the wrapper component and in both store addresses.
     */
    private static final String PKG = "com.obvolor.testcharactermod";

    private HomeActivity home() throws Exception {
        // Empty select_ads and STATUS_APP "0" lead to the home screen without any ad network.
        HttpServer server = AppRun.serve("{\"Ads\":[{\"STATUS_APP\":\"0\",\"select_ads\":\"\",\"interval\":\"1\"}]}");
        try {
            // Builds home from the intent the launcher opened; the server only has to live until
            // start returns.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppRun.start(AppRun.url(server))).setup().get();
            // Runs work posted during setup before any assertion reads state.
            ShadowLooper.idleMainLooper();
            return home;
        } finally {
            server.stop(0);
        }
    }

    /**
     * Messages logged under tag, oldest first.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void reviewWithStoreRunsWrapperFlowToListener() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Makes the store app appear installed, which lets the review flow start.
        shadowOf(pm).installPackage(store);
        HomeActivity home = home();

        // The first activity home starts is the review wrapper in the app's own package, carrying
        // a PendingIntent to confirm, a ResultReceiver for the outcome, and window flags.
        Intent wrapper = shadowOf(home).getNextStartedActivity();
        ComponentName component = new ComponentName(PKG, PlayCoreDialogWrapperActivity.class.getName());
        assertEquals(component, wrapper.getComponent());
        assertTrue(wrapper.getParcelableExtra("confirmation_intent") instanceof PendingIntent);
        assertTrue(wrapper.getParcelableExtra("result_receiver") instanceof ResultReceiver);
        assertTrue(wrapper.hasExtra("window_flags"));
        // The wrapper component must be enabled by the time it is launched.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(component));

        Activity dialog = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, wrapper).setup().get();
        // The wrapper launched the confirmation through an intent sender request.
        assertNotNull(shadowOf(dialog).getLastIntentSenderRequest());
        // The finish message is logged only after the result arrives, not when the wrapper opens.
        assertFalse(logs("InAppReview").contains("In-app review flow finished"));
        // Feeding RESULT_OK back finishes the wrapper, and once the looper runs, the listener logs
        // the finish.
        shadowOf(dialog).callOnActivityResult(0, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
        assertTrue(logs("InAppReview").contains("In-app review flow finished"));
    }

    @Test
    public void reviewWithoutStoreStartsNothing() throws Exception {
        HomeActivity home = home();
        // Without the store package, nothing is started and no finish is logged.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(logs("InAppReview").contains("In-app review flow finished"));
    }

    @Test
    public void bannerShowsPromoAndReportsLoadedShownClicked() throws Exception {
        HomeActivity home = home();
        ImageView banner = home.findViewById(R.id.banner_view);
        assertNotNull(banner.getDrawable());
        banner.performClick();
        // The banner logs exactly these three events in order, the last one caused by the click.
        assertEquals(List.of("loaded", "shown", "clicked"), logs("BannerPromote"));
    }

    private static Dialog openRate(HomeActivity home, float stars) {
        home.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(stars);
        return dialog;
    }

    @Test
    public void rateDialogThanksLowRatingsOpensStoreForHighAndCloses() throws Exception {
        HomeActivity home = home();
        Dialog dialog = openRate(home, 3);
        dialog.findViewById(R.id.submit).performClick();
        // Three stars only thanks the user by toast and closes the dialog; nothing is started.
        assertEquals("Thanks for your valuable rating!!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog = openRate(home, 4);
        dialog.findViewById(R.id.submit).performClick();
        // Four stars opens this package's store page through a market URI.
        assertEquals(Uri.parse("market://details?id=" + PKG), shadowOf(home).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        // Later and close dismiss the dialog without starting anything, even at five stars.
        for (int id : new int[] {R.id.tvLater, R.id.ivClose}) {
            dialog = openRate(home, 5);
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateFallsBackToWebPageWithoutStoreApp() throws Exception {
        HomeActivity home = home();
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + PKG);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for the web page intent, so the market URI resolves to nothing.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Makes startActivity fail for intents no activity resolves, so the market attempt fails
        // and the web page is tried next.
        shadowOf(home.getApplication()).checkActivities(true);

        Dialog dialog = openRate(home, 5);
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        // Only one activity was started: the web page.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeOpensTargetScreensAndLevel3GoesOnToItsHome() throws Exception {
        // Marks all four levels unlocked so each tile opens its screen instead of the watch-ad
        // dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("hasWatchedAd", true).putBoolean("hasWatchedAd2", true)
                .putBoolean("hasWatchedAd3", true).putBoolean("hasWatchedAd4", true).commit();
        HomeActivity home = home();
        // Parallel arrays pairing each button with the title its target screen must show.
        int[] buttons = {R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.menu, R.id.allfnf};
        String[] titles = {"Level 1", "Level 2", "Level 3", "Level 4", "Menu", "All Characters"};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity target = Robolectric.buildActivity(screen, next).setup().get();
            assertEquals(titles[i], ((TextView) target.findViewById(R.id.screen_title)).getText().toString());
            if (buttons[i] == R.id.level3) {
                // Level 3 starts nothing right away.
                assertNull(shadowOf(target).getNextStartedActivity());
                // Advancing the clock four seconds runs the delayed step, which opens loading2's
                // HomeActivity and finishes the Level 3 screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                assertEquals(com.obvolor.testcharactermod.loading2.HomeActivity.class.getName(),
                        shadowOf(target).getNextStartedActivity().getComponent().getClassName());
                assertTrue(target.isFinishing());
            }
        }
    }
}
