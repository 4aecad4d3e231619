/*
 * Opens a camera preview for QR scanning. cameraScan is built on the preview view and handed a QR
 * analyzer, this activity and a beep manager. Its m is then observed through DispatchObserver with
 * code 1 before the camera starts.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.allevia.androidmovingsynchronizationassistant.R
import com.king.camera.scan.a_2
import com.king.camera.scan.analyze.QRCodeAnalyzer
import com.king.camera.scan.config.CameraConfig
import com.king.camera.scan.manager.BeepManager

/** The camera preview; the first QR code found goes back to the caller as "SCAN_RESULT". */
class QRCodeScanActivity : AppCompatActivity() {
    /**
     * lateinit: it is assigned in onCreate and used again in onDestroy.
     */
    lateinit var cameraScan: a_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_scan)
        cameraScan = a_2(this, findViewById(R.id.preview_view), CameraConfig()).apply {
            g = QRCodeAnalyzer()
            l = this@QRCodeScanActivity
            n = BeepManager()
        }
        cameraScan.m.observe(this, DispatchObserver(cameraScan, 1))
        cameraScan.startCamera()
    }

    override fun onDestroy() {
        cameraScan.release()
        super.onDestroy()
    }
}
