package com.allevia.androidmovingsynchronizationassistant.databinding

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

private const val DEFAULT_THROTTLE_MS = 500L

/** Shows or hides the view (gone unless isGone is false), with the given animation if any. */
fun isShow(view: View, isShow: Boolean, isGone: Boolean?, showAnim: Animation?, hideAnim: Animation?) {
    view.visibility = if (isShow) View.VISIBLE else if (isGone == false) View.INVISIBLE else View.GONE
    (if (isShow) showAnim else hideAnim)?.let { view.startAnimation(it) }
}

/** Runs action on a click, ignoring clicks that follow the last one within throttleTime ms. */
fun bindThrottleClick(view: View, action: (() -> Unit)?, throttleTime: Long?) =
    throttleClick(view, action?.let { View.OnClickListener { _ -> it() } }, throttleTime)

fun throttleClick(view: View, listener: View.OnClickListener?, throttleTime: Long?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= (throttleTime ?: DEFAULT_THROTTLE_MS)) {
            last = now
            listener.onClick(it)
        }
    }
}

/** Puts the view below the status bar, marginTop dp further down. */
fun marginStatusBar(view: View, marginTop: Int) {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id > 0) res.getDimensionPixelSize(id) else 0
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = statusBar + (marginTop * res.displayMetrics.density).toInt()
        view.layoutParams = it
    }
}
