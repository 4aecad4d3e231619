package com.allevia.androidmovingsynchronizationassistant.util

import android.app.Activity

// Ad stand-ins: the ad services are not rebuilt, so no ad is shown and the follow-up runs at once.

object InterAdHelp {
    enum class AdRate { No }
}

enum class AdPlacement { HISTORY_TAB }

/** The follow-up after the transfer-finished ad: nothing more to do. */
object AdFinishCallback : () -> Unit {
    override fun invoke() {}
}

object AdUtil {
    fun showInterstitialAd(activity: Activity, placementId: String, onFinish: () -> Unit) = onFinish()

    fun interAdDialogShow(activity: Activity, placementId: String, rate: InterAdHelp.AdRate) {}

    fun showInterAd(activity: Activity, placementId: String, onFinish: () -> Unit) = onFinish()
}

fun showInterstitialAd(activity: Activity, placementId: String, placement: AdPlacement) {}
