/*
 * Sets up the fullscreen home screen with a promo banner, four level tiles and menu, all-fnf and
 * rate buttons, and starts an in-app review request during onCreate. When that request succeeds, a
 * PlayCoreDialogWrapperActivity intent carrying the review's confirmation intent and a result
 * receiver is started through safedkStartActivity. Each tile reads its own hasWatchedAd flag from
 * myPrefs. An unlocked tile passes its loading screen class to AdManager.helper, while a locked
 * one opens a dialog whose watch button goes to the matching unlock listener. Every navigation
 * listener writes "time" = 0 through the shared editor, and the close listener classes dismiss the
 * dialogs built here.
 */
package com.obvolor.testcharactermod.ui;

import review.ReviewConfig;
import review.ReviewClient;
import review.ReviewRequestTask;
import review.ReviewResultReceiver;

import unlock.Level1WatchAdListener;
import unlock.Level2WatchAdListener;
import unlock.Level3WatchAdListener;
import unlock.Level4WatchAdListener;
import unlock.RateSubmitListener;

import ads.AdManager;

import banner.BannerClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.safedk.android.utils.Logger;
import com.obvolor.testcharactermod.R;
import com.obvolor.testcharactermod.p.BannerPromote;

import compat.ComponentHelper;

import tasks.CompleteListener;
import tasks.CompletionSource;
import tasks.ExecutorHolder;
import tasks.ListenerRegistration;
import tasks.PendingTask;

public class HomeActivity extends AppCompatActivity {

      /**
       * Editor over the private "timer" preferences, assigned in onCreate and shared by every
       * navigation listener to write "time" = 0; it is null until onCreate runs.
       */
      public SharedPreferences.Editor editor;

      /**
       * Menu, all-fnf and rate buttons from the layout; each is assigned in onCreate before its
       * click listener is attached.
       */
      public ImageView
            allFnfView,
            rateView,
            menuView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_);

        // Hides the status bar by setting FLAG_FULLSCREEN on this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BannerPromote bannerView = findViewById(R.id.banner_view);
        // Banner clicks are routed to a BannerClickListener attached to the BannerPromote view
        // from the layout.
        bannerView.setOnBannerListener(new BannerClickListener());
        allFnfView = findViewById(R.id.allfnf);
        rateView = findViewById(R.id.rate);
        new Dialog(this);
        menuView = findViewById(R.id.menu);

        // apply() on this editor queues the write asynchronously, so the navigation listeners do
        // not block the UI thread on disk.
        editor = getSharedPreferences("timer", Context.MODE_PRIVATE).edit();

        // Asks the package manager, through ComponentHelper, for the enabled state on
        // PlayCoreDialogWrapperActivity, the component the review intent below targets.
        ComponentHelper.setEnabledSetting(getPackageManager(), new ComponentName(getPackageName(), PlayCoreDialogWrapperActivity.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        // The review config receives the application context when it is non-null and falls back to
        // this activity otherwise.
        Context applicationContext = getApplicationContext();
        Context context = this;
        if (applicationContext != null) {
            context = applicationContext;
        }
        // ReviewClient wraps the config; its config field supplies the package name that is logged
        // and the connection the request runs on.
        final ReviewClient reviewManager = new ReviewClient(new ReviewConfig(context));
        ReviewConfig reviewConfig = reviewManager.config;
        ReviewConfig.logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewConfig.packageName});
        // requestSource is completed by ReviewRequestTask, which runs on the config's connection;
        // its task is what reviewListener waits on.
        final CompletionSource<ReviewInfo> requestSource = new CompletionSource<>();
        reviewConfig.connection.execute(new ReviewRequestTask(reviewConfig, requestSource, requestSource));
        PendingTask<ReviewInfo> requestTask = requestSource.task;
        // Runs when the review request finishes; only a successful result leads to the review
        // screen, and a failed one opens nothing.
        CompleteListener<ReviewInfo> reviewListener = new CompleteListener<ReviewInfo>() {

            // Launches the review flow once a ReviewInfo is available.
            @Override
            public final void onComplete(@NonNull PendingTask<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Activity activity = HomeActivity.this;
                    // The wrapper activity receives the review's confirmation intent, the decor
                    // view's current system UI visibility as window_flags, and a receiver for the
                    // flow's result.
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.if__2());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    // The receiver is built with the review client's handler and resultSource, and
                    // ReviewFlowListener is queued on resultSource's task with the default
                    // executor.
                    CompletionSource<Void> resultSource = new CompletionSource<>();
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, resultSource));
                    safedkStartActivity(activity, intent);
                    PendingTask<Void> resultTask = resultSource.task;
                    resultTask.listenerQueue.add(new ListenerRegistration<>(ExecutorHolder.defaultExecutor, new ReviewFlowListener()));
                    resultTask.notifyListeners();
                } else {
                    task.getException().getMessage();
                }
            }
        };
        // The listener is added to the queue before notifyListeners is called, so it is already
        // queued whenever notification runs.
        requestTask.listenerQueue.add(new ListenerRegistration<>(ExecutorHolder.defaultExecutor, reviewListener));
        requestTask.notifyListeners();

        final ImageView level1View = findViewById(R.id.level1);
        // The unlock flag is read once here and captured by the click listener below, so a later
        // change to hasWatchedAd does not alter this tile's click behaviour until onCreate runs
        // again.
        boolean watched = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("hasWatchedAd", false);
        // A true flag swaps in the unlocked image; false leaves the layout's default image, and a
        // missing key counts as false.
        if (watched) {
            level1View.setImageResource(R.drawable.tooslow_unlocked);
        }
        level1View.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Unlocked: AdManager.helper receives the target loading screen class, and the
                // timer's "time" value is reset to 0.
                if (watched) {
                    AdManager.helper.showInterstitialByOrder(HomeActivity.this, com.obvolor.testcharactermod.levels.loading4.LoadingProgressActivity.class);
                    editor.putInt("time", 0);
                    editor.apply();
                } else {
                    // Locked: a fullscreen, untitled, non-cancelable dialog with the rv layout is
                    // built on each click; requestWindowFeature has to come before setContentView.
                    final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Back presses do not cancel it, so it closes only through the listeners
                    // attached below.
                    dialog.setCancelable(false);
                    // The window background is cleared to transparent so only the rv layout draws.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.rv);


                    LinearLayout watchButton = dialog.findViewById(R.id.lnr_watch);
                    TextView closeText = dialog.findViewById(R.id.close2);
                    AppCompatImageView closeIcon = dialog.findViewById(R.id.ivClose);

                    closeText.setOnClickListener(new Level1CloseTextListener(dialog));
                    closeIcon.setOnClickListener(new Level1IconCloseListener(dialog));

                    // Inside this anonymous listener, this is the View.OnClickListener, not
                    // HomeActivity; the watch listener also gets the tile view and the dialog.
                    watchButton.setOnClickListener(new Level1WatchAdListener(this,  level1View, dialog));
                    dialog.show();
                }
            }
        });
        // Level 2 repeats the level-1 pattern with the hasWatchedAd2 flag, the endless_unlocked
        // image and LoadingScreenA as the target.
        final ImageView level2View = findViewById(R.id.level2);
        boolean watched2 = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("hasWatchedAd2", false);
        if (watched2) {
            level2View.setImageResource(R.drawable.endless_unlocked);
        }
        level2View.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                if (watched2) {
                    AdManager.helper.showInterstitialByOrder(HomeActivity.this, com.obvolor.testcharactermod.loading.LoadingScreenA.class);
                    editor.putInt("time", 0);
                    editor.apply();
                } else {
                    final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.rv);


                    LinearLayout watchButton = dialog.findViewById(R.id.lnr_watch);
                    TextView closeText = dialog.findViewById(R.id.close2);
                    AppCompatImageView closeIcon = dialog.findViewById(R.id.ivClose);

                    closeText.setOnClickListener(new Level2CloseTextListener(dialog));
                    closeIcon.setOnClickListener(new Level2IconCloseListener(dialog));

                    watchButton.setOnClickListener(new Level2WatchAdListener(this,  level2View, dialog));
                    dialog.show();
                }
            }
        });
        // Level 3 uses hasWatchedAd3, lordx_unlocked and the levels.loading2
        // LoadingProgressActivity.
        final ImageView level3View = findViewById(R.id.level3);
        boolean watched3 = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("hasWatchedAd3", false);
        if (watched3) {
            level3View.setImageResource(R.drawable.lordx_unlocked);
        }
        level3View.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                if (watched3) {
                    AdManager.helper.showInterstitialByOrder(HomeActivity.this, com.obvolor.testcharactermod.levels.loading2.LoadingProgressActivity.class);
                    editor.putInt("time", 0);
                    editor.apply();
                } else {
                    final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.rv);


                    LinearLayout watchButton = dialog.findViewById(R.id.lnr_watch);
                    TextView closeText = dialog.findViewById(R.id.close2);
                    AppCompatImageView closeIcon = dialog.findViewById(R.id.ivClose);

                    closeText.setOnClickListener(new Level3CloseTextListener(dialog));
                    closeIcon.setOnClickListener(new Level3IconCloseListener(dialog));

                    watchButton.setOnClickListener(new Level3WatchAdListener(this,  level3View, dialog));
                    dialog.show();
                }
            }
        });

        // Level 4 uses hasWatchedAd4, sunky_unlocked and LoadingScreenOne from loading3.
        final ImageView level4View = findViewById(R.id.level4);
        boolean watched4 = getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("hasWatchedAd4", false);
        if (watched4) {
            level4View.setImageResource(R.drawable.sunky_unlocked);
        }
        level4View.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                if (watched4) {
                    AdManager.helper.showInterstitialByOrder(HomeActivity.this, com.obvolor.testcharactermod.loading3.LoadingScreenOne.class);
                    editor.putInt("time", 0);
                    editor.apply();
                } else {
                    final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setContentView(R.layout.rv);


                    LinearLayout watchButton = dialog.findViewById(R.id.lnr_watch);
                    TextView closeText = dialog.findViewById(R.id.close2);
                    AppCompatImageView closeIcon = dialog.findViewById(R.id.ivClose);

                    closeText.setOnClickListener(new Level4CloseTextListener(dialog));
                    closeIcon.setOnClickListener(new Level4IconCloseListener(dialog));

                    watchButton.setOnClickListener(new Level4WatchAdListener(this,  level4View, dialog));
                    dialog.show();
                }
            }
        });

        // Menu and all-fnf navigation go through AdManager.helper like the unlocked tiles and also
        // reset "time" to 0.
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdManager.helper.showInterstitialByOrder(HomeActivity.this, MenuActivity.class);
                editor.putInt("time", 0);
                editor.apply();
            }
        });

        allFnfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdManager.helper.showInterstitialByOrder(HomeActivity.this, AllFnfActivity.class);
                editor.putInt("time", 0);
                editor.apply();
            }
        });

        // The rate button builds a fresh rt-layout dialog per click with the same window setup as
        // the level dialogs.
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.rt);


                LinearLayout submit = dialog.findViewById(R.id.submit);
                RatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
                TextView laterText = dialog.findViewById(R.id.tvLater);
                AppCompatImageView closeIcon = dialog.findViewById(R.id.ivClose);

                laterText.setOnClickListener(new RateCloseTextListener(dialog));
                closeIcon.setOnClickListener(new RateIconCloseListener(dialog));

                // RateSubmitListener receives the anonymous click listener as this, the RatingBar
                // and the dialog; the later text and close icon only dismiss it.
                submit.setOnClickListener(new RateSubmitListener(this, ratingBar, dialog));
                dialog.show();
            }
        });
    }
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
