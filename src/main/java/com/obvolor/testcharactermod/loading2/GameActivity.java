/*
 * Runs the level 3 game on a main-thread handler. A repeating tick advances counter and
 * progressNow and hands each update to a ProgressUpdater. Taps on the play area raise score and
 * start the tap composition and the light flash. When the bar reaches its max, a ScoreSaveRunnable
 * is posted for this screen. The rate button opens the shared rating dialog from HomeActivity.
 */
package com.obvolor.testcharactermod.loading2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import animation.CompositionFactory;

import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.databinding.L2GameBinding;

import rating.AnimationHideListener;
import rating.CompositionApplier;
import rating.CompositionLoadListener;
import rating.DialogDismissListener;
import rating.ProgressUpdater;
import rating.RatingSubmitListener;
import rating.ScoreSaveRunnable;

/**
 * Level 3 game: each tap on the play area scores a point, flashes the light and plays the tap
 * animation, while the bar fills by 1 every 100 ms (10 s in all). A full bar saves the score.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * Holds this screen for the rating submit listener.
     */
    public static final class GameRatingHost {
        /**
         * The screen that the rating submit listener acts on.
         */
        public final GameActivity activity;

        public GameRatingHost(GameActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * At this delay, with a bar max of 100, the game lasts 100 × 100 ms = 10 s.
     */
    public static final int TICK_MS = 100;

    public L2GameBinding binding;
    public ProgressBar progressBar;
    public View lightView;
    public int progressNow;
    /**
     * Raised once per tap on the play area, with no upper limit.
     */
    public int score;
    // Ticks of the game timer so far.
    public int counter;
    // Set once the screen is destroyed, so a late ScoreSaveRunnable saves and opens nothing.
    public boolean isFinishing;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public final void run() {
            // progressNow is taken from counter, so both stay equal.
            counter++;
            progressNow = counter;
            // The bar update is posted as its own message, not done inside the tick.
            handler.post(new ProgressUpdater(GameActivity.this));
            // Once the 100th tick makes progressNow 100, no further tick is posted and
            // ScoreSaveRunnable is posted exactly once.
            if (progressNow < progressBar.getMax()) {
                handler.postDelayed(this, TICK_MS);
            } else {
                handler.post(new ScoreSaveRunnable(GameActivity.this));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = L2GameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBar = binding.progressBar;
        lightView = binding.lightView;

        // The idle composition is loaded from a raw resource, and the loaded result goes to a
        // listener that holds this screen.
        CompositionFactory.fromRawRes(this, R.raw.l2_idle, new CompositionLoadListener(this));

        binding.playArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                score++;
                // Each tap starts a new load of the tap composition, so quick taps start several
                // loads.
                CompositionFactory.fromRawRes(GameActivity.this, R.raw.l2_tap, new CompositionApplier(GameActivity.this));
                // The light is made visible before the fade so the animation is seen.
                lightView.setVisibility(View.VISIBLE);
                // Fades from fully opaque to fully transparent over 300 ms; startAnimation
                // replaces any fade still running from an earlier tap.
                Animation flash = new AlphaAnimation(1.0F, 0.0F);
                flash.setDuration(300);
                flash.setAnimationListener(new AnimationHideListener(GameActivity.this));
                lightView.startAnimation(flash);
            }
        });

        binding.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A fresh dialog is built on every press of the rate button.
                final Dialog dialog = HomeActivity.rateDialog(GameActivity.this);
                RatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
                // The host wraps this screen for the submit listener, together with the dialog's
                // rating bar.
                dialog.findViewById(R.id.submit).setOnClickListener(new RatingSubmitListener(new GameRatingHost(GameActivity.this), ratingBar, dialog));
                // Here "later" only dismisses; unlike the home screen, it stores no preference.
                dialog.findViewById(R.id.tvLater).setOnClickListener(new DialogDismissListener(dialog));
                dialog.findViewById(R.id.ivClose).setOnClickListener(new DialogDismissListener(dialog));
                dialog.show();
            }
        });

        // The timer starts after all views and listeners are set, so the first tick finds
        // progressBar assigned.
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void onDestroy() {
        // ScoreSaveRunnable checks this flag when it runs.
        isFinishing = true;
        super.onDestroy();
    }
}
