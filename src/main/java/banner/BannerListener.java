package banner;

/**
 * Events of a promo banner: its content loaded, shown on screen, clicked.
 */
public interface BannerListener {
  void onBannerAdLoaded();

  void onBannerAdShown();

  void onBannerAdClicked();
}
