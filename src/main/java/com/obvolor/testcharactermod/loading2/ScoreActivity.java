/*
 * Shows the stored score and offers the shared rating dialog. The score is read from the "score"
 * preferences file under key "score", and shows 0 when nothing has been saved yet.
 */
package com.obvolor.testcharactermod.loading2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvolor.testcharactermod.R;

import rating.DialogCloseListener;
import rating.ScoreRatingSubmitListener;

/**
 * Shows the score that GameActivity stored in "score", with a rate button.
 */
public class ScoreActivity extends AppCompatActivity {

    /**
     * Holds this screen for the rating submit listener.
     */
    public static final class ScoreRatingHost {
        /**
         * The screen that the score rating submit listener acts on.
         */
        public final ScoreActivity activity;

        public ScoreRatingHost(ScoreActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score text view used just below must exist in this layout.
        setContentView(R.layout.l2_score);

        ((TextView) findViewById(R.id.l2_score)).setText(String.valueOf(getSharedPreferences("score", Context.MODE_PRIVATE).getInt("score", 0)));

        // Each press of the rate button builds a new dialog from HomeActivity's shared builder.
        findViewById(R.id.l2_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final Dialog scoreFeedback = HomeActivity.rateDialog(ScoreActivity.this);
                RatingBar ratingBar = scoreFeedback.findViewById(R.id.ratingbar);
                // The submit listener gets this screen, the rating bar and the dialog.
                scoreFeedback.findViewById(R.id.submit).setOnClickListener(new ScoreRatingSubmitListener(new ScoreRatingHost(ScoreActivity.this), ratingBar, scoreFeedback));
                // Both "later" and the close icon only close the dialog; neither stores anything.
                scoreFeedback.findViewById(R.id.tvLater).setOnClickListener(new DialogCloseListener(scoreFeedback));
                scoreFeedback.findViewById(R.id.ivClose).setOnClickListener(new DialogCloseListener(scoreFeedback));
                scoreFeedback.show();
            }
        });
    }
}
