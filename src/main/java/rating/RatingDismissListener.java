/*
 * Click listener that closes the rating dialog and records in the private preferences file that
 * the dialog has been shown.
 */
package rating;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.obvolor.testcharactermod.loading2.HomeActivity;

public final class RatingDismissListener implements View.OnClickListener {
  public final Dialog cancelDialog;
  public final HomeActivity activity;

  public RatingDismissListener(HomeActivity homeActivity, Dialog dialog) {
    this.activity = homeActivity;
    this.cancelDialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // The dialog closes first; the flag is then stored under "rating_dialog_shown".
    this.cancelDialog.dismiss();
    SharedPreferences.Editor edit = this.activity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
    edit.putBoolean("rating_dialog_shown", true);
    // apply updates the in-memory preferences at once and writes to disk in the background, so
    // later reads already see true.
    edit.apply();
  }
}
