/*
 * Drives level 3 through Robolectric's paused main looper. Taps on the play area score points, and
 * moving the looper's clock on lets the game's timed work end the run, save the score and open the
 * loading screen, which then opens the score screen. The second test destroys a game mid-run and
 * then advances time, to check that nothing is saved or opened afterwards. Score and total live in
 * two SharedPreferences files, each named after its single key.
 */
package com.obvolor.testcharactermod.loading2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvolor.testcharactermod.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Level3FlowTest {

    /**
     * Robolectric creates a fresh app for each test, so these files start empty every time.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * idleFor moves the main looper's clock on and runs every task due within those seconds, which
     * is how the activities' timers fire.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void gameAddsScoreToTotalAndScoreScreenShowsIt() {
        // A seeded total of 30 shows the game adds to it rather than overwriting: after 12 taps
        // the total is 30 + 12 = 42, while the score file holds just 12.
        prefs("allscore").edit().putInt("allscore", 30).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.l2_play).performClick();
        Intent toGame = shadowOf(home).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), toGame.getComponent().getClassName());

        GameActivity game = Robolectric.buildActivity(GameActivity.class, toGame).setup().get();
        assertTrue(game.binding.animationView.animating);
        for (int i = 0; i < 12; i++) {
            game.binding.playArea.performClick();
        }
        assertEquals(View.VISIBLE, game.lightView.getVisibility());
        // By eleven seconds this run has ended: the light is hidden, progress is at 100, both
        // values are stored and the game has finished itself.
        idle(11);
        assertEquals(View.INVISIBLE, game.lightView.getVisibility());
        assertEquals(100, game.progressBar.getProgress());
        assertEquals(42, prefs("allscore").getInt("allscore", 0));
        assertEquals(12, prefs("score").getInt("score", 0));
        assertTrue(game.isFinishing());
        Intent toLoading = shadowOf(game).getNextStartedActivity();
        assertEquals(LoadingProgressSecondActivity.class.getName(), toLoading.getComponent().getClassName());

        LoadingProgressSecondActivity loading =
                Robolectric.buildActivity(LoadingProgressSecondActivity.class, toLoading).setup().get();
        // The loading screen starts the score screen from the main looper, and four seconds of
        // idling is enough for that start to be recorded.
        idle(4);
        Intent toScore = shadowOf(loading).getNextStartedActivity();
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, toScore).setup().get();
        assertEquals("12", ((TextView) score.findViewById(R.id.l2_score)).getText().toString());
    }

    @Test
    public void finishingGameSavesNothingAndOpensNothing() {
        // The game is tapped once and destroyed before its time runs out; the idle below then runs
        // anything it left posted.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        controller.get().binding.playArea.performClick();
        controller.pause().stop().destroy();
        idle(11);
        // contains, rather than a read with a default, shows that nothing was written at all, not
        // even a zero.
        assertFalse(prefs("score").contains("score"));
        assertFalse(prefs("allscore").contains("allscore"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
