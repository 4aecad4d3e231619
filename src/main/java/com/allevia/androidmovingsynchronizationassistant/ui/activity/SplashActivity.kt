/*
 * Splash screen built on AhzySplashActivity: it styles the status bar, mirrors incoming progress
 * values onto a progress bar, and supplies its layout and two ad configurations. In s(), it routes
 * onward to LeadActivity while isFirst is true, and otherwise to MainActivity, reusing an existing
 * instance.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.allevia.androidmovingsynchronizationassistant.R
import preference.serial
import statusbar.StatusBarStyle

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    /**
     * Delegated to serial with true as the default; s() reads it on each call.
     */
    private var isFirst: Boolean by serial(true)

    /**
     * The lazy lookup runs on first access instead of during construction, before any layout
     * exists.
     */
    val progressBar: ProgressBar by lazy { findViewById(R.id.pb_progress) }
    private val adConfigs: List<AhzySplashActivity.a_2> = listOf(
        AhzySplashActivity.a_2(arrayOf("YOUR_TOPON_SPLASH_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.a_2(arrayOf(""), TopOnGlobalCallBack.AdType.REWARD)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarStyle.setAndroidNativeLightStatusBar(this@SplashActivity)
        StatusBarStyle.setStatusBarColor(this@SplashActivity)

        // Because this activity is the owner, the subscription follows its lifecycle; each
        // delivered Int goes through SplashProgressUpdater to progressBar.
        w.observe(this, Observer(SplashProgressUpdater(this)))
    }

    override fun s() {
        if (isFirst) {
            LeadActivity.startActivity(this@SplashActivity)
        } else {
            // If MainActivity is already in the task, the activities above it are cleared and that
            // instance receives the intent instead of a new one being created.
            IntentStarter.create(this@SplashActivity)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java, null)
        }
    }

    override fun k() = R.layout.activity_splash

    override fun t() {

    }

    override fun v(): List<AhzySplashActivity.a_2> = adConfigs
}
