/*
 * Click listener that closes the dialog it was built with.
 */
package rating;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
  public final Dialog scoreFeedback;

  public DialogCloseListener(Dialog dialog) {
    this.scoreFeedback = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Any view using this listener dismisses the same dialog.
    this.scoreFeedback.dismiss();
  }
}
