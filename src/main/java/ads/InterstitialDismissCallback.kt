/*
 * Full-screen callback attached to each loaded AdMob interstitial: it clears
 * AdManager.admobInterstitial once the ad is shown, and on dismissal starts loading a replacement
 * for the same unit before navigating; on a failed show it only navigates.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialDismissCallback(
    val context: Context,
    val adUnitId: String
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        adError.message
        AdManager.helper.launchTargetActivity(context as Activity)
    }

    override fun onAdDismissedFullScreenContent() {
        AdManager.admobInterstitial = null
        AdManager.helper.loadAdmobInterstitial(context, adUnitId)
        AdManager.helper.launchTargetActivity(context as Activity)
    }

    override fun onAdShowedFullScreenContent() {
        AdManager.admobInterstitial = null
    }
}
