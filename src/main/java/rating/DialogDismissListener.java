package rating;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog val$dialog;

  public DialogDismissListener(Dialog dialog) {
    this.val$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Only dismisses; unlike RatingDismissListener, no preference flag is saved.
    this.val$dialog.dismiss();
  }
}
