/*
 * Parses the text body of the ads-configuration request and copies ad unit ids and settings from
 * the first entry of its "Ads" array into static fields of AdManager. When STATUS_APP is 0, it
 * also marks status.success and starts the ad networks named by select_ads through
 * AdManager.helper. The callback gets the parsed STATUS_APP code with LINK_REDIRECT on success, or
 * 0 with an empty link if any step in the try throws. The static AdManager fields are written
 * before the status is checked, so later readers see them whatever STATUS_APP holds, as long as
 * parsing gets that far.
 */
package ads;

import android.content.Context;

import com.android.volley.Response;

import java.util.Locale;

import common.AdsStatus;
import common.Preconditions;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdsConfigResponseListener implements Response.Listener
{
  /**
   * The three values are not checked here; onResponse checks them first, so a null argument only
   * shows up once a response arrives.
   */
  public AdsConfigResponseListener(
      AdsStatus status,
      Context context,
      AdManagerLoadListener adCallback
  ) {
    this.status = status;
    this.context = context;
    this.adCallback = adCallback;
  }

  @Override
  public final void onResponse(Object response) {
    // The cast assumes the request delivers its body as a String; any other type throws
    // ClassCastException here, outside the try, so no callback is sent.
    String message = (String) response;
    Preconditions.checkNotNull(status, "$status");
    Preconditions.checkNotNull(context, "$context");
    Preconditions.checkNotNull(adCallback, "$adCallBack");

    // Any exception from here on is caught below and reported as 0 with an empty link. Examples
    // are a missing "Ads" key, an empty array, a STATUS_APP that is not an integer, or a failure
    // inside an SDK init.
    try {
      // Parse the response
      JSONObject config = new JSONObject(message);
      JSONArray ads = config.getJSONArray("Ads");
      // Only the first entry of the array is used; any further entries are ignored.
      JSONObject adsData = ads.getJSONObject(0);

      // Set AdManager properties
      AdManager.AdHelper helper = AdManager.helper;

      // optString returns an empty string for a missing key, so absent ids become "" rather than
      // null, and the switch below never sees null.
      String selectAds = adsData.optString("select_ads");
      Preconditions.checkExpressionValueIsNotNull(selectAds, "adsData.optString(\"select_ads\")");
      // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
      // device locale; for example "AdMobUnity" becomes "admobunity" and selects that case below.
      String adUnitLabel = selectAds.toLowerCase(Locale.ROOT);
      Preconditions.checkExpressionValueIsNotNull(adUnitLabel, "this as java.lang.String).toLowerCase(Locale.ROOT)");

      // mediationOrder is a shared static assigned before STATUS_APP is read, so it holds the new
      // label even when no network is started.
      AdManager.mediationOrder = adUnitLabel;

      String admobIntersId = adsData.optString("admob_interid");
      String admobAppOpenAdId = adsData.optString("admob_app_open_ad_id");
      adsData.optString("admob_bannerid");
      adsData.optString("admob_native_ad_id");
      // These static fields (rewarded, interstitial and app-open ids, Unity ids, rotation
      // interval) are read elsewhere through AdManager; RewardedAdListener, for one, rebuilds its
      // ad from rewardedAdUnitId.
      AdManager.admobRewardedAdUnitId = adsData.optString("admob_rewarded_ad_id");

      String fanIntersId = adsData.optString("fan_inter");
      adsData.optString("fan_banner");
      AdManager.unityGameId = adsData.optString("unityGameID");

      AdManager.unityPlacementId = adsData.optString("unity_inter");

      adsData.optString("unity_banner");
      String applovinBannerId = adsData.optString("applovin_banner_ad_id");
      Preconditions.checkExpressionValueIsNotNull(applovinBannerId, "adsData.optString(\"applovin_banner_ad_id\")");

      String applovinNativeId = adsData.optString("applovin_native_ad_id");
      Preconditions.checkExpressionValueIsNotNull(applovinNativeId, "adsData.optString(\"applovin_native_ad_id\")");

      String applovinRVidId = adsData.optString("applovin_rewarded_ad_id");
      Preconditions.checkExpressionValueIsNotNull(applovinRVidId, "adsData.optString(\"applovin_rewarded_ad_id\")");
      AdManager.rewardedAdUnitId = applovinRVidId;

      String applovinIntersId = adsData.optString("applovin_inters_id");
      Preconditions.checkExpressionValueIsNotNull(applovinIntersId, "adsData.optString(\"applovin_inters_id\")");
      AdManager.interstitialAdUnitId = applovinIntersId;

      String applovinAppOpenId = adsData.optString("applovin_app_open_ad_id");
      Preconditions.checkExpressionValueIsNotNull(applovinAppOpenId, "adsData.optString(\"applovin_app_open_ad_id\")");
      AdManager.appOpenAdUnitId = applovinAppOpenId;

      // The interval is stored as the raw string and not parsed here, so a non-numeric value does
      // not make this method fail.
      String rotationLimit = adsData.optString("interval");
      Preconditions.checkExpressionValueIsNotNull(rotationLimit, "adsData.optString(\"interval\")");
      AdManager.mediationRotationLimit = rotationLimit;

      String ironSourceAppKey = adsData.optString("ironsourceAppKey");

      // Get App Status
      String statusApp = adsData.optString("STATUS_APP");
      String linkRedirect = adsData.optString("LINK_REDIRECT");

      Preconditions.checkExpressionValueIsNotNull(statusApp, "statusApp");
      // parseInt throws NumberFormatException for an empty or non-numeric STATUS_APP, which sends
      // control to the catch and reports 0.
      int statusCode = Integer.parseInt(statusApp);
      // Only a code of 0 sets success and starts any network; any other code skips the switch but
      // is still passed on with LINK_REDIRECT below, e.g. STATUS_APP "2" yields onResult(2, link).
      if (statusCode == 0)
      {
        status.success = true;
        // Each case starts the networks named in the label in the order they appear in it, e.g.
        // "unityadmob" initializes Unity Ads before AdMob. A label matching no case starts
        // nothing, yet success stays true and the callback still receives the code.
        switch (AdManager.mediationOrder) {
          case "admob": {
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            break;
          }
          case "applovin":
          {
            // AppLovin init takes only the context; its unit ids were stored in AdManager above.
            helper.initAppLovin(context);
            break;
          }
          case "facebook": {
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            break;
          }
          case "unity": {
            helper.initUnityAds(context);
            break;
          }
          case "ironsource": {
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            break;
          }
          case "admobapplovin": {
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);

            helper.initAppLovin(context);
            break;
          }
          case "applovinadmob": {
            helper.initAppLovin(context);

            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            break;
          }
          case "applovinunity": {
            helper.initAppLovin(context);
            helper.initUnityAds(context);
            break;
          }
          case "applovinfacebook": {
            helper.initAppLovin(context);

            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            break;
          }
          case "applovinironsource": {
            helper.initAppLovin(context);


            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            break;
          }
          case "admobunity": {
            // pickRandomInRange(2) runs first in most two-network cases. It does not run in
            // admobapplovin, in the cases beginning with applovin, or in the three-network cases,
            // and its result is not kept here.
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            helper.initUnityAds(context);
            break;
          }
          case "unityadmob": {
            helper.pickRandomInRange(2);
            helper.initUnityAds(context);
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            break;
          }
          case "admobfacebook": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            break;
          }
          case "facebookadmob": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            break;
          }
          case "facebookunity": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            helper.initUnityAds(context);
            break;
          }
          case "unityfacebook": {
            helper.pickRandomInRange(2);
            helper.initUnityAds(context);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            break;
          }
          case "ironsourceadmob": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            break;
          }
          case "ironsourceunity": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            helper.initUnityAds(context);
            break;
          }
          case "unityironsource": {
            helper.pickRandomInRange(2);
            helper.initUnityAds(context);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            break;
          }
          // The three-network cases start each network in turn with no pickRandomInRange call.
          case "admobunityfacebook": {
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);

            helper.initUnityAds(context);

            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            break;
          }
          case "ironsourcefacebook": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            break;
          }
          case "admobunityapplovin": {
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);

            helper.initUnityAds(context);

            helper.initAppLovin(context);
            break;
          }
          case "unityapplovin": {
            helper.pickRandomInRange(2);
            helper.initUnityAds(context);
            helper.initAppLovin(context);
            break;
          }
          case "ironsourceapplovin": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            helper.initAppLovin(context);
            break;
          }
          case "admobunityironsource": {
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);

            helper.initUnityAds(context);

            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            break;
          }
          case "facebookironsource": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            break;
          }
          case "admobironsource": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(admobIntersId, "admobIntersId");
            Preconditions.checkExpressionValueIsNotNull(admobAppOpenAdId, "admobAppOpenAdId");
            helper.initAdmob(context, admobIntersId, admobAppOpenAdId);
            Preconditions.checkExpressionValueIsNotNull(ironSourceAppKey, "ironSourceAppKey");
            helper.initIronSource(context, ironSourceAppKey);
            break;
          }
          case "facebookapplovin": {
            helper.pickRandomInRange(2);
            Preconditions.checkExpressionValueIsNotNull(fanIntersId, "fanIntersId");
            helper.initFacebook(context, fanIntersId);
            helper.initAppLovin(context);
            break;
          }
        }
      }

      // STATUS_APP is parsed again for the callback; it already parsed once above, so this cannot
      // throw a new NumberFormatException.
      adCallback.onResult(Integer.parseInt(statusApp), linkRedirect);

    } catch (Exception e) {
      // A failure reports the same code, 0, as a successful STATUS_APP of 0, but with an empty
      // link. An exception thrown by an SDK init arrives here after status.success was already set
      // to true.
      adCallback.onResult(0, "");
    }
  }

  /**
   * status is the object passed in, so whoever holds it sees success change after onResponse runs.
   */
  public final AdsStatus status;
  public final Context context;
  public final AdManagerLoadListener adCallback;
}
