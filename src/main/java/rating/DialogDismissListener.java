/*
 * Click listener that dismisses the dialog passed to its constructor.
 */
package rating;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Any click, from whichever view, dismisses the one stored dialog.
    this.dialog.dismiss();
  }
}
