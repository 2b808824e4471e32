/*
 * Dismisses the dialog given to its constructor when clicked; HomeActivity attaches it to the
 * close text of the level-3 unlock dialog.
 */
package com.obvolor.testcharactermod.ui;

import android.app.Dialog;
import android.view.View;

public final class Level3CloseTextListener implements View.OnClickListener {

    public final Dialog dialog;

    public Level3CloseTextListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // دیالوگ را می‌بندیم
        dialog.dismiss();
    }
}
