package com.obvolor.testcharactermod.p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import banner.BannerListener;

import com.obvolor.testcharactermod.R;

/**
 * Promo banner on the home screen: shows its placeholder promo and reports to its listener that it
 * loaded, then that it is shown, and each click.
 */
public class BannerPromote extends ImageView {
  public BannerListener listener;

  public BannerPromote(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnBannerListener(BannerListener bannerListener) {
    listener = bannerListener;
    setImageResource(R.drawable.banner_promo);
    bannerListener.onBannerAdLoaded();
    setOnClickListener(view -> listener.onBannerAdClicked());
    // Shown once the banner is laid out on screen.
    post(() -> listener.onBannerAdShown());
  }
}
