/*
 * Submit listener for the score screen's rating dialog. Below four stars it shows a thank-you
 * toast; otherwise it opens the store listing by market URI, retrying with the web address if that
 * fails, and finally dismisses the dialog.
 */
package rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.safedk.android.utils.Logger;
import com.obvolor.testcharactermod.loading2.ScoreActivity.ScoreRatingHost;

import text.StringBuilders;

public final class ScoreRatingSubmitListener implements View.OnClickListener {
  public final ScoreRatingHost host;
  public final RatingBar ratingBar;
  public final Dialog feedbackDialog;

  public ScoreRatingSubmitListener(ScoreRatingHost host, RatingBar ratingBar, Dialog dialog) {
    this.host = host;
    this.ratingBar = ratingBar;
    this.feedbackDialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The cutoff is 4.0: a 3.5-star rating only shows the toast, while 4.0 goes to the store.
    if (this.ratingBar.getRating() < 4.0F) {
      Toast.makeText(this.host.activity, "Thanks for your valuable rating!!", Toast.LENGTH_SHORT).show();
    } else {
      // Without an app for the market: scheme, startActivity throws ActivityNotFoundException, and
      // the catch opens the same listing as an https page.
      try {
        startActivityLogged(this.host.activity,
            new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + this.host.activity.getPackageName())));
      } catch (ActivityNotFoundException e) {
        startActivityLogged(this.host.activity,
            new Intent(Intent.ACTION_VIEW,
            Uri.parse(StringBuilders.builderOf("https://play.google.com/store/apps/details?id=")
            .append(this.host.activity.getPackageName()).toString())));
      }
    }
    // Reached after either branch, so the feedback dialog always closes once the listener finishes
    // normally.
    this.feedbackDialog.dismiss();
  }

  // Logs the call and starts the activity; a null intent is ignored.
  public static void startActivityLogged(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    // ActivityNotFoundException from this call is not handled here and goes to the caller.
    context.startActivity(intent);
  }
}
