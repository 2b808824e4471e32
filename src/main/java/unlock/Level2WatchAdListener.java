/*
 * Fixes WatchAdListener's preference key and image, so a rewarded result of 1 saves hasWatchedAd2
 * as true and shows endless_unlocked on the tile.
 */
package unlock;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.obvolor.testcharactermod.R;

/**
 * Unlocks level 2 ("hasWatchedAd2").
 */
public final class Level2WatchAdListener extends WatchAdListener {
  public Level2WatchAdListener(View.OnClickListener owner, ImageView tile, Dialog dialog) {
    super(owner, tile, dialog, "hasWatchedAd2", R.drawable.endless_unlocked);
  }
}
