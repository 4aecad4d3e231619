/*
 * Sets the status bar colour and toggles dark status bar icons on an activity's window.
 */
package statusbar

import android.app.Activity
import android.view.View

object StatusBarUtil {
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Dark icons on a light status bar when light is true. */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        // OR sets the light-bar flag and keeps the others. AND with the inverse clears only that
        // flag.
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
