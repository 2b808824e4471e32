/*
 * Holds shared ad state in one singleton and shows interstitial and rewarded ads from AdMob,
 * AppLovin, Facebook Audience Network, ironSource and Unity. The init methods on the nested
 * AdHelper start each SDK and preload ads into AdManager's fields, so unit ids, game ids and
 * mediation settings must be set on AdManager before those init calls run. showInterstitialByOrder
 * records the current activity and target class, then either advances a rotation counter or picks
 * a network from mediationOrder, sometimes at random. Most interstitial paths end in
 * launchTargetActivity, either at once when no ad is ready or from a listener when the ad closes
 * or fails.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.safedk.android.utils.Logger
import com.system.android.ad.ApplovinAppOpenManager
import com.system.android.ad.AppOpenManager
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import common.RewardState
import java.util.Random

/**
 * Global mutable state: load callbacks write the ad fields and the show methods read them, so a
 * later load result replaces an earlier one and every caller shares the same navigation settings.
 */
object AdManager {

    // =========================================================================
    // 1. Google AdMob
    // =========================================================================

    var admobInterstitial: InterstitialAd? = null
    /**
     * Set by RewardedLoadCallback on success and cleared on a failed load; showRewardedAd only
     * shows an AdMob rewarded ad while this is non-null.
     */
    var admobRewarded: RewardedAd? = null

    /**
     * Passed unchanged to RewardedAd.load, so it must be set before initAdmob or loadAdmobRewarded
     * runs.
     */
    @JvmField var admobRewardedAdUnitId: String? = null

    // =========================================================================
    // 2. AppLovin
    // =========================================================================

    @JvmField var applovinInterstitial: MaxInterstitialAd? = null
    /**
     * Stays null until AppLovinInitListener.onSdkInitialized creates it, so AppLovin rewarded
     * shows before SDK init find nothing ready.
     */
    @JvmField var applovinRewarded: MaxRewardedAd? = null

    /**
     * Read inside onSdkInitialized, not in initAppLovin, so it only has to be set by the time the
     * SDK init callback fires.
     */
    @JvmField var interstitialAdUnitId: String = ""
    /**
     * Like interstitialAdUnitId, this is read when the AppLovin init callback runs.
     */
    @JvmField var rewardedAdUnitId: String = ""

    // =========================================================================
    // 3. ironSource
    // =========================================================================
    // (No additional global parameters needed)

    // =========================================================================
    // 4. Unity Ads
    // =========================================================================

    @JvmField var unityGameId: String? = null
    /**
     * unityGameId is read by initUnityAds and this placement id by each showUnityInterstitial
     * call.
     */
    @JvmField var unityPlacementId: String? = null

    // =========================================================================
    // 5. Facebook Audience Network
    // =========================================================================

    var facebookInterstitial: com.facebook.ads.InterstitialAd? = null

    // =========================================================================
    // Mediation / Orchestration
    // =========================================================================

    @JvmField var mediationOrder = ""
    /**
     * Parsed with toInt on every showInterstitialByOrder call, so a non-numeric value throws
     * NumberFormatException there. Example with "3": counter 1 goes to 2 and navigates, 2 goes to
     * 3 and navigates, then 3 matches, resets to 1 and shows an ad, so one call in three reaches
     * an ad. A value of 0 or less never matches a counter that starts at 1 and only grows.
     */
    @JvmField var mediationRotationLimit: String = "1"
    /**
     * Starts at 1 and is reset to 1 whenever it reaches the limit, so with the default "1" every
     * call reaches the mediation switch.
     */
    var rotationCounter = 1

    /**
     * Set by showInterstitialByOrder and read by the AppLovin, Facebook and Unity paths, which
     * take no activity parameter; UnityShowListener dereferences it with !!, so it must be set
     * before a Unity ad finishes.
     */
    @SuppressLint("StaticFieldLeak")
    var currentActivity: Activity? = null
    /**
     * When null, launchTargetActivity starts no class-based intent and only the pending intent, if
     * any, is launched.
     */
    var targetActivityClass: Class<out Any>? = null
    /**
     * showInterstitialByOrder clears this on every call, so on that path it is launched only if
     * something sets it again before navigation happens.
     */
    var pendingIntent: Intent? = null
    /**
     * When true, launched intents get FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK;
     * showInterstitialByOrder always sets it to true.
     */
    var useNewTaskFlags = false

    // =========================================================================
    // App Open AdUnit
    // =========================================================================

    @JvmField var appOpenAdUnitId: String = ""

    /**
     * The single AdHelper that the nested listener classes and InterstitialDismissCallback call
     * back into through AdManager.helper.
     */
    @JvmField val helper = AdHelper()

    /**
     * Keeps no state of its own; all of its methods and nested listeners read and write
     * AdManager's fields.
     */
    class AdHelper {

        // -------------------------------------------------------------------------
        // 1) AdMob Init
        // -------------------------------------------------------------------------
        fun initAdmob(
            context: Context,
            adUnitId: String,
            appOpenAdUnitId: String
        ) {
            // 1a) Initialize MobileAds first
            MobileAds.initialize(context, InitListener.INSTANCE)

            // 1b) Load the first AdMob Interstitial
            loadAdmobInterstitial(context, adUnitId)

            // 1c) Preload Rewarded
            loadAdmobRewarded(context as Activity )

            // 1d) App Open ads manager
            val application = context.applicationContext as Application
            // By this point context has already been cast to Activity for the rewarded preload, so
            // initAdmob throws ClassCastException when given a non-Activity context such as an
            // Application. The AppOpenManager instance is not kept here; it gets the Application
            // and the app-open unit id.
            AppOpenManager(application, appOpenAdUnitId)
        }

        // -------------------------------------------------------------------------
        // 2) AppLovin Init
        // -------------------------------------------------------------------------
        fun initAppLovin(context: Context) {

            // Set mediation provider
            AppLovinSdk.getInstance(context).setMediationProvider("max")

            // Set test device advertising IDs
            val ids = listOf(
                "01472d57-f72e-41a6-9850-6fc0c7d0032b",
                "d1cf44a5-7561-4e21-967e-e6dbaf6f4a4c",
                "209e3099-9f99-4d42-8c18-9ead00d69d77",
                "dca36648-42cc-48c2-a80b-26ff9106ef99"
            )
            // These settings are applied before initializeSdk is called, so they are in place when
            // the SDK starts.
            AppLovinSdk.getInstance(context).settings.setTestDeviceAdvertisingIds(ids)

            // Initialize SDK
            AppLovinSdk.initializeSdk(context, AppLovinInitListener(context))
        }

        // Keeps the context given to initAppLovin; onSdkInitialized casts it to Activity for the
        // interstitial, so initAppLovin needs an Activity context.
        class AppLovinInitListener(
            val context: Context
        ) : AppLovinSdk.SdkInitializationListener {

            /**
             * Runs only after the AppLovin SDK reports that it is ready. It reads appOpenAdUnitId,
             * interstitialAdUnitId and rewardedAdUnitId at that moment and replaces any previous
             * AppLovin ad objects.
             */
            override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                // Set up the AppLovin app open ads manager
                ApplovinAppOpenManager(
                    context,
                    appOpenAdUnitId
                )

                // Initialize Interstitial
                applovinInterstitial = MaxInterstitialAd(interstitialAdUnitId, context as Activity)
                // The listener is attached before loadAd, so it receives the events of this first
                // load.
                applovinInterstitial?.setListener(InterstitialAdListener2(context))
                applovinInterstitial?.loadAd()

                // Initialize Rewarded
                applovinRewarded = MaxRewardedAd.getInstance(
                    rewardedAdUnitId,
                    context
                )
                // No listener is attached to the rewarded ad here; showRewardedAd attaches one
                // when it shows the ad.
                applovinRewarded?.loadAd()
            }
        }

        // -------------------------------------------------------------------------
        // 3) Facebook Init
        // -------------------------------------------------------------------------
        fun initFacebook(context: Context, facebookAdUnitId: String) {
            // The SDK is initialized before the first interstitial is created and loaded.
            AudienceNetworkAds.initialize(context)
            // Creates and starts loading the interstitial that showFacebookInterstitial will later
            // check.
            loadFacebookInterstitial(context, facebookAdUnitId)
        }

        // -------------------------------------------------------------------------
        // 4) ironSource Init
        // -------------------------------------------------------------------------
        fun initIronSource(
            context: Context,
            appKey: String
        ) {
            // Set consent and metadata
            IronSource.setConsent(true)
            // Consent and metadata are set before any IronSource.init call.
            IronSource.setMetaData("do_not_sell", "false")

            // Not child-directed
            IronSource.setMetaData("is_child_directed", "false")
            // Requires an Activity context, otherwise the cast throws; the calls that follow reuse
            // the smart-cast context.
            IronSource.init(context as Activity, appKey)
            IronSource.init(context, appKey, IronSource.AD_UNIT.INTERSTITIAL)
            IronSource.init(context, appKey, IronSource.AD_UNIT.BANNER)
            // Starts the first load so that IronSource.isInterstitialReady can become true before
            // the first show.
            IronSource.loadInterstitial()
        }

        // If an ad is ready, it shows the ad and leaves navigation to IronSourceListener on close
        // or failure. Otherwise it requests a load for a later call and navigates at once.
        fun showIronSourceInterstitial(activity: Activity) {
            if (IronSource.isInterstitialReady()) {
                // Removing the old listener first leaves only one listener, bound to the activity
                // passed to this call.
                IronSource.removeInterstitialListener()
                IronSource.setInterstitialListener(IronSourceListener(activity))
                IronSource.showInterstitial()
            } else {
                IronSource.loadInterstitial()
                launchTargetActivity(activity)
            }
        }

        // Navigates from the activity captured at show time rather than from
        // AdManager.currentActivity.
        class IronSourceListener(
            val activity: Activity,
        ) : InterstitialListener {
            override fun onInterstitialAdReady() {
            }
            override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
                ironSourceError.errorMessage
                // A load failure that arrives while this listener is set also triggers navigation.
                helper.launchTargetActivity(activity)
            }
            override fun onInterstitialAdOpened() {
            }
            override fun onInterstitialAdClosed() {
                // The next interstitial starts loading before navigation, so a later show can find
                // it ready.
                IronSource.loadInterstitial()
                helper.launchTargetActivity(activity)
            }
            override fun onInterstitialAdShowSucceeded() {
            }
            override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
                ironSourceError.errorMessage
                // A failed show still navigates, so the user still moves on when no ad appears.
                helper.launchTargetActivity(activity)
            }
            override fun onInterstitialAdClicked() {
            }
        }

        // -------------------------------------------------------------------------
        // 5) Unity Init
        // -------------------------------------------------------------------------
        fun initUnityAds(context: Context) {
            // Reads unityGameId when called; the third argument turns test mode off.
            UnityAds.initialize(context, unityGameId, false)
        }

        // Navigates after the ad completes or fails to show, using AdManager.currentActivity
        // instead of a captured activity.
        class UnityShowListener : IUnityAdsShowListener {
            override fun onUnityAdsShowClick(placementId: String?) {}
            override fun onUnityAdsShowStart(placementId: String?) {}
            override fun onUnityAdsShowComplete(
                placementId: String?,
                state: UnityAds.UnityAdsShowCompletionState?
            ) {
                // Throws NullPointerException if currentActivity was never set, for example when
                // showUnityInterstitial is called without showInterstitialByOrder.
                helper.launchTargetActivity(currentActivity!!)
            }

            override fun onUnityAdsShowFailure(
                placementId: String?,
                error: UnityAds.UnityAdsShowError?,
                message: String?
            ) {
                // A show failure navigates the same way as a completed ad.
                helper.launchTargetActivity(currentActivity!!)
            }
        }

        // AdMob Interstitial Show
        fun showAdmobInterstitial(
            activity: Activity,
        ) {
            // Only a null check is made here. InterstitialDismissCallback clears the field once
            // the ad is shown, so a second call before the next load finishes navigates directly.
            if (admobInterstitial != null) {
                admobInterstitial?.show(activity)
            } else {
                launchTargetActivity(activity)
            }
        }

        // AppLovin Interstitial Show
        fun showApplovinInterstitial() {
            // AppLovin is checked for both an object and readiness; an ad that is still loading
            // counts as not ready.
            if (applovinInterstitial != null && applovinInterstitial?.isReady == true) {
                applovinInterstitial?.showAd()
            } else {
                // If currentActivity is null, nothing happens and no navigation takes place.
                currentActivity?.let { launchTargetActivity(it) }
            }
        }

        // Facebook Interstitial Show
        fun showFacebookInterstitial() {
            // The three no-ad cases (no object, not loaded, invalidated) each build their own
            // intent instead of calling launchTargetActivity, so they never launch pendingIntent.
            // The intent uses currentActivity as its context.
            if (facebookInterstitial == null) {
                targetActivityClass?.let {
                    val nextActivityIntent = Intent(currentActivity, targetActivityClass)
                    if (useNewTaskFlags) {
                        nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    currentActivity?.let { it1 ->
                        safedkStartActivity(
                            it1,
                            nextActivityIntent
                        )
                    }
                }
                // Returning here keeps the !! dereferences below from running on a null ad.
                return
            }

            // A created ad whose load has not finished, or has failed, counts as not loaded, so
            // the user navigates without an ad.
            if (!facebookInterstitial!!.isAdLoaded) {
                targetActivityClass?.let {
                    val nextActivityIntent = Intent(currentActivity, targetActivityClass)
                    if (useNewTaskFlags) {
                        nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    currentActivity?.let { it1 ->
                        safedkStartActivity(
                            it1,
                            nextActivityIntent
                        )
                    }
                }
            } else {
                // A loaded ad can still be invalidated, and then it is not shown.
                if (facebookInterstitial!!.isAdInvalidated) {
                    // Ad is invalidated, proceed to next activity
                    targetActivityClass?.let {
                        val nextActivityIntent = Intent(currentActivity, targetActivityClass)
                        if (useNewTaskFlags) {
                            nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        currentActivity?.let { it1 ->
                            safedkStartActivity(
                                it1,
                                nextActivityIntent
                            )
                        }
                    }
                } else {
                    // Show the Facebook interstitial
                    facebookInterstitial!!.show()
                }
            }
        }

        // Unity Interstitial Show
        fun showUnityInterstitial(activity: Activity) {
            // Each show gets a new listener; because that listener has no state, it always reads
            // the current AdManager.currentActivity.
            val unityShowListener = UnityShowListener()
            // Navigation happens in UnityShowListener once the show completes or fails.
            UnityAds.show(activity, unityPlacementId, unityShowListener)
        }

        // -------------------------------------------------------------------------
        // Automatic load "Next" AdMob Interstitial after its onAdDismissedFullScreenContent
        // -------------------------------------------------------------------------
        fun loadAdmobInterstitial(
            context: Context,
            adUnitId: String
        ) {
            // A fresh request is built for every load.
            val adRequest = AdRequest.Builder().build()
            // The callback carries the context and unit id, so the dismiss callback can later
            // reload the same unit with the same context.
            InterstitialAd.load(context, adUnitId, adRequest, AdmobInterstitialLoadCallback(context, adUnitId))
        }

        // Stores a successful load in AdManager and navigates on a failed one.
        class AdmobInterstitialLoadCallback(
            val context: Context,
            val adUnitId: String
        ) : InterstitialAdLoadCallback() {

            /**
             * Replaces any previous AdMob interstitial with the newly loaded one.
             */
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Store the new loaded AdMob Interstitial
                admobInterstitial = interstitialAd

                // Each new Interstitial gets its own full-screen callback
                interstitialAd.fullScreenContentCallback = InterstitialDismissCallback(context, adUnitId)
            }

            /**
             * Runs for every failed load, including the first preload from initAdmob and each
             * reload after a dismissal.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loadAdError.message
                admobInterstitial = null
                // Navigates using whatever targetActivityClass and pendingIntent hold at that
                // moment, and requires the stored context to be an Activity.
                helper.launchTargetActivity(context as Activity)
            }
        }

        // -------------------------------------------------------------------------
        // Automatic load "Next" Facebook Interstitial after it's dismissed
        // -------------------------------------------------------------------------
        fun loadFacebookInterstitial(
            context: Context,
            facebookAdUnitId: String
        ) {
            // Creates a new ad object each time and replaces the old one in AdManager, so
            // showFacebookInterstitial always checks the most recent one.
            facebookInterstitial = com.facebook.ads.InterstitialAd(context, facebookAdUnitId)
            val interstitialAdLoadConfig = facebookInterstitial
                ?.buildLoadAdConfig()
                ?.withAdListener(FacebookInterstitialListener(context, facebookAdUnitId))
                ?.build()
            // The listener travels in the load config, so it receives the events of this load and
            // of the later show of this ad object.
            facebookInterstitial?.loadAd(interstitialAdLoadConfig)
        }

        // Reloads after each dismissal and navigates on dismissal or error, using the context that
        // the ad was loaded with.
        class FacebookInterstitialListener(
            val context: Context,
            val facebookAdUnitId: String
        ) : com.facebook.ads.InterstitialAdListener {
            override fun onInterstitialDismissed(ad: Ad) {
                // The replacement starts loading before navigation, so the next show has a new
                // object to check.
                helper.loadFacebookInterstitial(context, facebookAdUnitId)
                helper.launchTargetActivity(context as Activity)
            }
            /**
             * Facebook reports both load and show errors here, so a failed preload also triggers
             * navigation.
             */
            override fun onError(ad: Ad?, adError: AdError?) {
                adError?.errorMessage
                helper.launchTargetActivity(context as Activity)
            }
            override fun onAdLoaded(ad: Ad) {
            }
            override fun onAdClicked(ad: Ad) {
            }
            override fun onLoggingImpression(ad: Ad) {
            }
            override fun onInterstitialDisplayed(ad: Ad) {
            }
        }

        // -------------------------------------------------------------------------
        // The "Mediation Order" Picker
        // -------------------------------------------------------------------------
        fun showInterstitialByOrder(
            activity: Activity,
            targetClass: Class<out Any>?
        ) {
            // These four assignments set up the navigation that every branch below, and the
            // listeners they register, later rely on.
            targetActivityClass = targetClass
            currentActivity = activity
            useNewTaskFlags = true
            pendingIntent = null

            // Example with the default limit "1": the counter is 1, it matches, it is reset to 1,
            // and an ad is attempted on every call.
            if (rotationCounter == mediationRotationLimit.toInt()) {
                rotationCounter = 1
                // An order string with no matching branch shows no ad and just navigates.
                when (mediationOrder) {
                    // Order involving AdMob
                    "admob" -> showAdmobInterstitial(activity)
                    "admobapplovin" -> {
                        // pickRandomInRange(n) returns Random().nextInt(n) + 1, so
                        // pickRandomInRange(2) yields 1 or 2, each about half the time.
                        when (pickRandomInRange(2)) {
                            1 -> showAdmobInterstitial(activity)
                            else -> showAdmobInterstitial(activity)
                        }
                    }

                    "admobironsource" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showAdmobInterstitial(activity)
                            else -> showIronSourceInterstitial(activity)
                        }
                    }
                    "admobfacebook" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showAdmobInterstitial(activity)
                            else -> showFacebookInterstitial()
                        }
                    }
                    "admobunity" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showAdmobInterstitial(activity)
                            else -> showUnityInterstitial(activity)
                        }
                    }
                    "admobunityfacebook" -> {
                        // With 3, results 1, 2 and 3 each come up about a third of the time, so
                        // each network gets an equal share.
                        when (pickRandomInRange(3)) {
                            1 -> showAdmobInterstitial(activity)
                            2 -> showUnityInterstitial(activity)
                            else -> showFacebookInterstitial()
                        }
                    }
                    "admobunityapplovin" -> {
                        when (pickRandomInRange(3)) {
                            1 -> showAdmobInterstitial(activity)
                            2 -> showUnityInterstitial(activity)
                            else -> showApplovinInterstitial()
                        }
                    }
                    "admobunityironsource" -> {
                        when (pickRandomInRange(3)) {
                            1 -> showAdmobInterstitial(activity)
                            2 -> showUnityInterstitial(activity)
                            else -> showIronSourceInterstitial(activity)
                        }
                    }

                    // Order involving AppLovin
                    "applovin" -> showApplovinInterstitial()
                    "applovinfacebook" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showFacebookInterstitial()
                            else -> showApplovinInterstitial()
                        }
                    }
                    "applovinadmob" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showApplovinInterstitial()
                            else -> showAdmobInterstitial(activity)
                        }
                    }
                    "applovinironsource" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showIronSourceInterstitial(activity)
                            else -> showApplovinInterstitial()
                        }
                    }
                    "applovinunity" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showUnityInterstitial(activity)
                            else -> showApplovinInterstitial()
                        }
                    }

                    // Order involving Facebook
                    "facebook" -> showFacebookInterstitial()
                    "facebookadmob" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showFacebookInterstitial()
                            else -> showAdmobInterstitial(activity)
                        }
                    }
                    "facebookapplovin" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showFacebookInterstitial()
                            else -> showApplovinInterstitial()
                        }
                    }
                    "facebookironsource" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showFacebookInterstitial()
                            else -> showIronSourceInterstitial(activity)
                        }
                    }
                    "facebookunity" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showFacebookInterstitial()
                            else -> showUnityInterstitial(activity)
                        }
                    }

                    // Order involving Unity
                    "unity" -> showUnityInterstitial(activity)
                    "unityadmob" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showUnityInterstitial(activity)
                            else -> showAdmobInterstitial(activity)
                        }
                    }
                    "unityapplovin" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showUnityInterstitial(activity)
                            else -> showApplovinInterstitial()
                        }
                    }
                    "unityfacebook" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showUnityInterstitial(activity)
                            else -> showFacebookInterstitial()
                        }
                    }
                    "unityironsource" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showUnityInterstitial(activity)
                            else -> showIronSourceInterstitial(activity)
                        }
                    }

                    // Order involving ironSource
                    "ironsource" -> showIronSourceInterstitial(activity)
                    "ironsourceadmob" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showIronSourceInterstitial(activity)
                            else -> showAdmobInterstitial(activity)
                        }
                    }
                    "ironsourceapplovin" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showIronSourceInterstitial(activity)
                            else -> showApplovinInterstitial()
                        }
                    }
                    "ironsourcefacebook" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showIronSourceInterstitial(activity)
                            else -> showFacebookInterstitial()
                        }
                    }
                    "ironsourceunity" -> {
                        when (pickRandomInRange(2)) {
                            1 -> showIronSourceInterstitial(activity)
                            else -> showUnityInterstitial(activity)
                        }
                    }

                    // If the user didn’t set an order, or set one not listed, just launch next activity
                    else -> launchTargetActivity(activity)
                }
            } else {
                // Calls that don't reach the switch advance the counter and navigate without an ad.
                rotationCounter++
                launchTargetActivity(activity)
            }
        }

        // Utility function
        fun pickRandomInRange(max: Int): Int = Random().nextInt(max - 1 + 1) + 1

        // Rewarded Ads
        fun loadAdmobRewarded(activity: Activity) {
            // Any exception thrown while building or starting the load is caught and dropped,
            // leaving admobRewarded unchanged.
            try {
                System.out.println("ads working")
                val adRequest = AdRequest.Builder().build()
                // No load is started for an activity that is finishing.
                if (!activity.isFinishing) {
                    // The result arrives later in RewardedLoadCallback, which sets or clears
                    // admobRewarded.
                    RewardedAd.load(activity, admobRewardedAdUnitId, adRequest, RewardedLoadCallback())
                }
            } catch (ignored: Exception) {

            }
        }

        // Only the "admob" and "applovin" orders show an ad. When no ad can be shown, including
        // under any other order, callback gets onResult(1, "").
        fun showRewardedAd(context: Activity, callback: AdManagerLoadListener) {

            // The rewarded network follows mediationOrder only when that value is exactly "admob"
            // or "applovin"; combined orders fall through to the final else branch.
            if(mediationOrder == "admob") {
                try {
                    if (admobRewarded != null && !context.isFinishing) {

                        // A new RewardState with state 1 is created for each show, and the same
                        // object is handed to both the full-screen callback and the reward
                        // listener.
                        val isRewardedGranted = RewardState()
                        isRewardedGranted.state = 1

                        // The callback is attached before show, so it receives the events of this
                        // show.
                        admobRewarded?.fullScreenContentCallback = RewardedFullScreenCallback(context, isRewardedGranted, callback)
                        admobRewarded?.show(context, RewardEarnedListener(isRewardedGranted))
                    } else {
                        callback.onResult(1, "")
                    }
                } catch (e: Exception) {
                    // Exceptions from setting up or showing the ad are reported through the same
                    // onResult(1, "") as "no ad".
                    callback.onResult(1, "")
                }
            } else if(mediationOrder == "applovin"){
                // Before AppLovinInitListener has run there is no ad, so none is ready.
                if (applovinRewarded?.isReady() == true) {
                    applovinRewarded!!.showAd()
                    val isRewardedGranted = RewardState()
                    isRewardedGranted.state = 1
                    // The listener gets its own RewardState with state 1, together with the
                    // activity and the caller's callback.
                    applovinRewarded?.setListener(RewardedAdListener(isRewardedGranted,context,callback))
                } else {
                    callback.onResult(1, "")
                }
            } else {
                callback.onResult(1, "")
            }

        }

        // Logs a fixed message first, even when the intent is null, and starts nothing when the
        // intent is null.
        fun safedkStartActivity(
            activity: Activity,
            paramIntent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            if (paramIntent == null) {
                return
            }
            activity.startActivity(paramIntent)
        }

        // Starts the target activity class and then the pending intent, if set
        fun launchTargetActivity(activity: Activity) {

            // With useNewTaskFlags set, the class-based intent gets CLEAR_TOP and NEW_TASK;
            // without it, a plain intent is used.
            targetActivityClass?.let {
                if (useNewTaskFlags) {
                    val nextActivityIntent = Intent(activity, targetActivityClass)
                    nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    nextActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    safedkStartActivity(
                        activity,
                        nextActivityIntent
                    )
                } else {
                    safedkStartActivity(
                        activity,
                        Intent(activity, targetActivityClass)
                    )
                }
            }

            // If there's a pending Intent, launch that
            pendingIntent?.let { data ->
                if (useNewTaskFlags) {
                    // The flags are added to the stored Intent object itself, so they stay on it
                    // if it is launched again later.
                    data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    pendingIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    safedkStartActivity(
                        activity,
                        pendingIntent
                    )
                } else {
                    safedkStartActivity(activity, data)
                }
            }
        }


        // Keeps AdManager.admobRewarded in step with the latest load result.
        class RewardedLoadCallback : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                admobRewarded = rewardedAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loadAdError.message
                // Clearing the field makes showRewardedAd answer onResult(1, "") until a later
                // load succeeds.
                admobRewarded = null
            }
        }
    }

}
