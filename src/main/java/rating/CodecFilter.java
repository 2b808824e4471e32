/*
 * Shared callback object that serves as a codec scorer, a factory for empty sorted sets, a warning
 * logger for failures, and a banner listener whose callbacks do nothing. Two static instances are
 * kept and two sort functions are built with the arguments 1 and 2.
 */
package rating;

import android.os.Build;
import android.util.Log;

import java.util.TreeSet;

import app.ads.Settings;
import app.ads.ScoreProvider;
import app.ads.SortFunction;
import app.ads.CodecInfo;

import banner.BannerListener;
import factory.ObjectFactory;
import logging.CoreLogger;
import tasks.FailureListener;

public final class CodecFilter implements ObjectFactory, ScoreProvider, FailureListener, BannerListener {
  public static final SortFunction sortHigh = new SortFunction(1);
  public static final SortFunction sortLow = new SortFunction(2);
  public static final CodecFilter instance = new CodecFilter();
  public static final CodecFilter instanceAlt = new CodecFilter();

  @Override public void onBannerAdLoaded() {}

  @Override public void onBannerAdClicked() {}

  // Ranks Google/Android decoders first; below API 26 the MTK raw audio decoder ranks last.
  @Override
  public int codecRank(Object mediaCodecInfo) {
    // The cast requires a CodecInfo; any other object throws ClassCastException.
    String name = ((CodecInfo) mediaCodecInfo).name;
    int rank = 0;
    // Example: "OMX.google.aac.decoder" ranks 1; on API 26 or higher every other name ranks 0, and
    // below API 26 only the one exact raw decoder name ranks -1.
    if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
      if (Settings.sdkInt < Build.VERSION_CODES.O) {
        if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
          return 0;
        }
        rank = -1;
      }
    } else {
      rank = 1;
    }
    return rank;
  }

  @Override public Object construct() {
    // Each call returns a new empty TreeSet, so callers never share one set.
    return new TreeSet<>();
  }

  @Override public void onFailure(Exception ex) {
    // The exception's text is folded into the message itself, which is why an empty argument array
    // is passed.
    CoreLogger.instance.log(
            Log.WARN,
            String.format("Could not sync active asset packs. %s", ex),
            new Object[0]);
  }

  @Override public void onBannerAdShown() {}
}
