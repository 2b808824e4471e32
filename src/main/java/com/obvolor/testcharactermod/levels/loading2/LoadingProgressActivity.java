/*
 * Fills the progress bar by one step on each 30 ms tick posted to the main-thread handler, then
 * opens nextScreen and finishes. Subclasses change the title and the destination by overriding
 * titleRes and nextScreen, as LoadingProgressSecondActivity does to reach the score screen.
 */
package com.obvolor.testcharactermod.levels.loading2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.loading2.HomeActivity;

/**
 * Level 3 loading screen: the bar fills by 1 every 30 ms (3 s in all), then the level's home opens.
 */
public class LoadingProgressActivity extends AppCompatActivity {

    public static final int TICK_MS = 30;

    public ProgressBar progressBar;
    /**
     * Starts at 0 in each new instance, so a recreated screen fills again from empty.
     */
    public int progressNow;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public final void run() {
            progressNow++;
            progressBar.setProgress(progressNow);
            // With a max of 100, the 100th tick sets progress to 100, which is not below the max,
            // so no further tick is posted and the next screen opens once.
            if (progressNow < progressBar.getMax()) {
                handler.postDelayed(this, TICK_MS);
            } else {
                // finish after startActivity keeps Back from returning to this loading screen.
                startActivity(new Intent(LoadingProgressActivity.this, nextScreen()));
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_loading);
        ((TextView) findViewById(R.id.screen_title)).setText(titleRes());
        progressBar = findViewById(R.id.loading_progress);
        // The first step comes one tick after creation, so the bar starts out empty.
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void onDestroy() {
        // A screen left early opens nothing.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    /**
     * Overridden by LoadingProgressSecondActivity.
     */
    public int titleRes() {
        return R.string.title_level3;
    }

    /**
     * Overridden by LoadingProgressSecondActivity to open ScoreActivity instead.
     */
    public Class<?> nextScreen() {
        return HomeActivity.class;
    }
}
