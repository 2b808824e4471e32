package com.obvolor.testcharactermod.loading2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.obvolor.testcharactermod.R;

import rating.DialogDismissListener;
import rating.HomeRatingSubmitListener;
import rating.RatingDismissListener;

/**
 * Level 3 home: asks for a rating until "later" is chosen once, and its play button opens the game.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Holds this screen for the rating submit listener.
     */
    public static final class HomeRatingHost {
        public final HomeActivity activity;

        public HomeRatingHost(HomeActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The rating dialog of the level 3 screens: layout rt, non-cancelable, on a transparent window,
     * as on the main home screen.
     */
    public static Dialog rateDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.rt);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l2_home);

        findViewById(R.id.l2_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, GameActivity.class));
            }
        });

        // RatingDismissListener stores rating_dialog_shown; until then the dialog comes back.
        if (!getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getBoolean("rating_dialog_shown", false)) {
            Dialog ratingDialog = rateDialog(this);
            RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingbar);
            ratingDialog.findViewById(R.id.submit).setOnClickListener(new HomeRatingSubmitListener(new HomeRatingHost(this), ratingBar, ratingDialog));
            ratingDialog.findViewById(R.id.tvLater).setOnClickListener(new RatingDismissListener(this, ratingDialog));
            ratingDialog.findViewById(R.id.ivClose).setOnClickListener(new DialogDismissListener(ratingDialog));
            ratingDialog.show();
        }
    }
}
