/*
 * Handles the submit button of a rating dialog. A rating below 4 only shows a thank-you toast. A
 * rating of 4 or more opens this app's store page through a market: URI, and falls back to the web
 * store URL when no activity takes that URI. The dialog is dismissed after either branch.
 */
package unlock;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import text.StringBuilders;

public final class RateSubmitListener implements View.OnClickListener {
  public final View.OnClickListener owner;
  public final RatingBar ratingBar;
  public final Dialog feedbackDialog;

  public RateSubmitListener(View.OnClickListener owner, RatingBar ratingBar, Dialog dialog) {
    this.owner = owner;
    this.ratingBar = ratingBar;
    this.feedbackDialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The rating bar sits in the home screen's dialog; its context reaches that screen.
    Context context = this.ratingBar.getContext();
    // The threshold is inclusive, so 4.0 opens the store, while 3.5 only gets the toast.
    if (this.ratingBar.getRating() < 4.0F) {
      Toast.makeText(context, "Thanks for your valuable rating!!", Toast.LENGTH_SHORT).show();
    } else {
      try {
        // If no installed app handles the market: scheme, startActivity throws
        // ActivityNotFoundException, and control passes to the https URL below.
        startActivityLogged(context,
            new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + context.getPackageName())));
      } catch (ActivityNotFoundException e) {
        // An ActivityNotFoundException thrown here is not caught, so it leaves onClick before the
        // dismiss call.
        startActivityLogged(context,
            new Intent(Intent.ACTION_VIEW,
            Uri.parse(StringBuilders.builderOf("https://play.google.com/store/apps/details?id=")
            .append(context.getPackageName()).toString())));
      }
    }
    this.feedbackDialog.dismiss();
  }

  // Logs the call and starts the activity; a null intent is ignored.
  public static void startActivityLogged(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
