/*
 * Fixes WatchAdListener's preference key and image, so a rewarded result of 1 saves hasWatchedAd3
 * as true and shows lordx_unlocked on the tile.
 */
package unlock;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.obvolor.testcharactermod.R;

/**
 * Unlocks level 3 ("hasWatchedAd3").
 */
public final class Level3WatchAdListener extends WatchAdListener {
  public Level3WatchAdListener(View.OnClickListener owner, ImageView tile, Dialog dialog) {
    super(owner, tile, dialog, "hasWatchedAd3", R.drawable.lordx_unlocked);
  }
}
