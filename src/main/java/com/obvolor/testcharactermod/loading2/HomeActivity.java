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
        public final HomeActivity this$0;

        public HomeRatingHost(HomeActivity activity) {
            this.this$0 = activity;
        }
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
            Dialog ratingDialog = new Dialog(this);
            ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ratingDialog.setCancelable(false);
            ratingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ratingDialog.setContentView(R.layout.rt);
            RatingBar rb = (RatingBar) ratingDialog.findViewById(R.id.ratingbar);
            ratingDialog.findViewById(R.id.submit).setOnClickListener(new HomeRatingSubmitListener(new HomeRatingHost(this), rb, ratingDialog));
            ratingDialog.findViewById(R.id.tvLater).setOnClickListener(new RatingDismissListener(this, ratingDialog));
            ratingDialog.findViewById(R.id.ivClose).setOnClickListener(new DialogDismissListener(ratingDialog));
            ratingDialog.show();
        }
    }
}
