// Stand-in for the maker's native-ad helper, which no registry serves: an ad slot that shows nothing.
package com.ahzy.common.topon

import android.app.Activity
import android.view.View
import com.anythink.nativead.api.ATNativeAdView

class AhzyNativeAdHelper(private val activity: Activity, private val placementId: String) {
    fun b(adView: ATNativeAdView) {
        adView.removeAllViews()
        adView.visibility = View.GONE
    }
}
