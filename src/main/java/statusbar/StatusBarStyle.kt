package statusbar

import android.app.Activity
import com.allevia.androidmovingsynchronizationassistant.R

/** The app's status bar: its colour, with dark icons. */
object StatusBarStyle {
    fun setAndroidNativeLightStatusBar(activity: Activity) = StatusBarUtil.setLightStatusBar(activity, true)

    fun setStatusBarColor(activity: Activity) = StatusBarUtil.setStatusBarColor(activity, activity.getColor(R.color.status_bar_bg))
}
