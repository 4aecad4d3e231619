/*
 * LiveData observer whose behaviour depends on kind. Kind 0 passes the value to a function target.
 * Any other kind treats the target as a camera-scan object and the value as an analysis result; a
 * non-null result is handled under the scanner's lock. While it is handled, the optional beep may
 * play, and if a callback is set, the decoded text is returned to QRCodeScanActivity and that
 * activity finishes.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.google.zxing.Result

internal class DispatchObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }

            else -> {
                val scanner = target as com.king.camera.scan.a_2
                val analyzeResult = value as q6.a_2<*>?
                if (analyzeResult != null) {
                    // The check and the setting of i and h happen under one lock, so two results
                    // that arrive together cannot both pass the guard.
                    synchronized(scanner) {
                        // Handle a result only while no other one is being handled and analysis is on
                        if (!scanner.i && scanner.h) {
                            scanner.i = true
                            scanner.h = false
                            val beepManager = scanner.n
                            if (beepManager != null) {
                                // The q flag is read under the beep object's own lock before o is
                                // started.
                                synchronized(beepManager) {
                                    if (beepManager.q) {
                                        beepManager.o?.start()
                                    }
                                }
                            }
                            val callback = scanner.l
                            if (callback != null) {
                                // The callback must be a QRCodeScanActivity; the text goes back
                                // under "SCAN_RESULT" with RESULT_OK before finish.
                                val activity = callback as QRCodeScanActivity
                                activity.cameraScan.h = false
                                val intent = Intent()
                                intent.putExtra("SCAN_RESULT", (analyzeResult.a as Result).text)
                                activity.setResult(Activity.RESULT_OK, intent)
                                activity.finish()
                            }
                            // Only i is released here; h stays false, so later results are skipped
                            // until h is set true again.
                            scanner.i = false
                        }
                    }
                }
            }
        }
    }
}
