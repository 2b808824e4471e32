/*
 * Fixes WatchAdListener's preference key and image, so a rewarded result of 1 saves hasWatchedAd4
 * as true and shows sunky_unlocked on the tile.
 */
package unlock;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.obvolor.testcharactermod.R;

/**
 * Unlocks level 4 ("hasWatchedAd4").
 */
public final class Level4WatchAdListener extends WatchAdListener {
  public Level4WatchAdListener(View.OnClickListener owner, ImageView tile, Dialog dialog) {
    super(owner, tile, dialog, "hasWatchedAd4", R.drawable.sunky_unlocked);
  }
}
