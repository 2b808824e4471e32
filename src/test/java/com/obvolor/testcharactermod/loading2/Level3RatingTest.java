/*
 * Checks the level 3 rating dialog on the home, game and score screens. The home screen shows it
 * by itself when set up and keeps doing so on later home screens until Later is chosen, while the
 * other two screens open it from l2_rate. Under four stars a submit thanks with a toast and opens
 * nothing; from four stars it opens the store listing.
 */
package com.obvolor.testcharactermod.loading2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RatingBar;

import com.obvolor.testcharactermod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Level3RatingTest {

    /**
     * getLatestDialog keeps the last dialog of the whole test, so comparing it before and after
     * building a new home screen tells whether that screen showed one; null means it did not.
     */
    private static Dialog homeDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == before ? null : latest;
    }

    @Test
    public void homeRatingDialogShowsUntilLaterIsChosen() {
        Dialog first = homeDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.ivClose).performClick();
        assertFalse(first.isShowing());

        // Closing with ivClose only hides the dialog, so this next home screen shows it again;
        // Later is remembered, so the third home screen shows none.
        Dialog second = homeDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.tvLater).performClick();
        assertFalse(second.isShowing());
        assertNull(homeDialog());
    }

    @Test
    public void submitThanksUnderFourStarsAndOpensStoreFromFour() {
        Application app = RuntimeEnvironment.getApplication();
        String id = "details?id=" + app.getPackageName();
        String web = "https://play.google.com/store/apps/" + id;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web address gets a resolving activity; the market: one has none, which matters
        // once activity checks are turned on below.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        Activity[] screens = {
            Robolectric.buildActivity(HomeActivity.class).setup().get(),
            Robolectric.buildActivity(GameActivity.class).setup().get(),
            Robolectric.buildActivity(ScoreActivity.class).setup().get(),
        };
        for (Activity screen : screens) {
            if (!(screen instanceof HomeActivity)) {
                screen.findViewById(R.id.l2_rate).performClick();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            RatingBar bar = dialog.findViewById(R.id.ratingbar);
            // The toast count keeps growing across the three screens, so each round compares
            // against its own starting count.
            int toasts = ShadowToast.shownToastCount();

            bar.setRating(3);
            dialog.findViewById(R.id.submit).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Thanks for your valuable rating!!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());

            bar.setRating(4);
            // The last submit dismissed the dialog, yet its views still answer clicks, so the same
            // bar and button serve the four-star cases.
            dialog.findViewById(R.id.submit).performClick();
            assertEquals("market://" + id, shadowOf(screen).getNextStartedActivity().getDataString());
            // With no store app to answer market:, the web listing opens instead.
            shadowOf(app).checkActivities(true);
            // With checkActivities on, Robolectric throws for an intent that nothing resolves, so
            // the market: start fails here.
            dialog.findViewById(R.id.submit).performClick();
            shadowOf(app).checkActivities(false);
            assertEquals(web, shadowOf(screen).getNextStartedActivity().getDataString());
            // Neither four-star submit adds a toast; the count is still the one from the
            // three-star submit.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
    }
}
