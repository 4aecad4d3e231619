/*
 * Asks AdUtil to show the "inter_ad_scan_code" interstitial, passing OpenScanAction as the
 * follow-up that opens the scanner.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import com.allevia.androidmovingsynchronizationassistant.util.AdUtil

internal class ScanAdAction(
    private val activity: ReceiverActivity,
) : Function0<Unit> {
    override fun invoke() {
        AdUtil.showInterstitialAd(activity, "inter_ad_scan_code", OpenScanAction(activity))
    }
}
