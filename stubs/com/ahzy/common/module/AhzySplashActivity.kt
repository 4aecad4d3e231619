// Stand-in for the maker's framework (com.ahzy.*), which no registry serves: the splash screen. It shows the
// layout from k(), counts the progress w up to 100 (no ad is loaded: the configs from v() are only read), then
// calls s() to go on and closes.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    class a_2(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    val w = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val next = (w.value ?: 0) + 10
            w.value = next
            if (next < 100) {
                handler.postDelayed(this, 100)
            } else {
                s()
                finish()
            }
        }
    }

    abstract fun k(): Int
    abstract fun s()
    abstract fun t()
    abstract fun v(): List<a_2>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(k())
        t()
        v()
        handler.postDelayed(tick, 100)
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
