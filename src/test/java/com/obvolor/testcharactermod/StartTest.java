/*
 * Runs the app's start against a local HttpServer that AppRun.serve sets up with a JSON ads
 * config, then checks that the Intent AppRun.start returns names HomeActivity. That same Intent is
 * used to build and set up the home screen, whose tiles and bottom buttons are checked before the
 * screenshot is taken.
 */
package com.obvolor.testcharactermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.obvolor.testcharactermod.ui.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: launcher, ads config, home screen. Also writes target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startReachesHomeScreenWithFourLevelTiles() throws Exception {
        HttpServer server = AppRun.serve("{\"Ads\":[{\"STATUS_APP\":\"0\",\"select_ads\":\"\",\"interval\":\"1\"}]}");
        try {
            Intent next = AppRun.start(AppRun.url(server));
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            for (int id : new int[] {R.id.level1, R.id.level2, R.id.level3, R.id.level4}) {
                assertTrue(home.findViewById(id).getVisibility() == View.VISIBLE);
            }
            for (int id : new int[] {R.id.menu, R.id.allfnf, R.id.rate}) { // the bottom row fits the 320 dp screen
                View button = home.findViewById(id);
                Rect shown = new Rect();
                // getGlobalVisibleRect is true if any part of the button is on screen, so the
                // width check also fails a button cut off at a screen edge.
                assertTrue(button.getGlobalVisibleRect(shown) && shown.width() == button.getWidth());
            }
            AppRun.screenshot(home, "target/home.png");
        } finally {
            // A zero delay stops the server at once, and doing it in finally frees it even when an
            // assertion fails.
            server.stop(0);
        }
    }
}
