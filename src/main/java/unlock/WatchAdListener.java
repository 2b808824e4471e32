package unlock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ads.AdManager;
import ads.AdManagerLoadListener;

/**
 * Watch button of a locked level's dialog: shows a rewarded ad, and on result 1 stores the level's
 * flag in "myPrefs", shows the tile's unlocked image and closes the dialog. Result 0 leaves the
 * level locked.
 */
public abstract class WatchAdListener implements View.OnClickListener, AdManagerLoadListener {
  public final View.OnClickListener owner;
  public final ImageView tile;
  public final Dialog dialog;
  public final String prefKey;
  public final int unlockedImage;

  protected WatchAdListener(View.OnClickListener owner, ImageView tile, Dialog dialog, String prefKey, int unlockedImage) {
    this.owner = owner;
    this.tile = tile;
    this.dialog = dialog;
    this.prefKey = prefKey;
    this.unlockedImage = unlockedImage;
  }

  @Override
  public final void onClick(View view) {
    // The tile belongs to the home screen, so its context is that activity.
    AdManager.helper.showRewardedAd((Activity) tile.getContext(), this);
  }

  @Override
  public final void onResult(int status, String link) {
    if (status != 1) {
      return;
    }
    tile.getContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean(prefKey, true).apply();
    tile.setImageResource(unlockedImage);
    dialog.dismiss();
  }
}
