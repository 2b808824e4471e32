/*
 * Fixes WatchAdListener's preference key and image, so a rewarded result of 1 saves hasWatchedAd
 * as true and shows tooslow_unlocked on the tile.
 */
package unlock;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.obvolor.testcharactermod.R;

/**
 * Unlocks level 1 ("hasWatchedAd").
 */
public final class Level1WatchAdListener extends WatchAdListener {
  public Level1WatchAdListener(View.OnClickListener owner, ImageView tile, Dialog dialog) {
    super(owner, tile, dialog, "hasWatchedAd", R.drawable.tooslow_unlocked);
  }
}
