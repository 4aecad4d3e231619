/*
 * Starts QRCodeScanActivity for a result with request code 1000; DispatchObserver returns the
 * scanned text under "SCAN_RESULT".
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.content.Intent

internal class OpenScanAction(
    private val activity: ReceiverActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivityForResult(
            Intent(activity, QRCodeScanActivity::class.java),
            1000,
        )
    }
}
