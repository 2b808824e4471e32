package banner;

import android.util.Log;

/**
 * The home screen's banner listener; it logs each banner event.
 */
public final class BannerClickListener implements BannerListener {
  @Override
  public final void onBannerAdLoaded() {
    Log.d("BannerPromote", "loaded");
  }

  @Override
  public final void onBannerAdShown() {
    Log.d("BannerPromote", "shown");
  }

  @Override
  public final void onBannerAdClicked() {
    Log.d("BannerPromote", "clicked");
  }
}
