// Stand-in for the maker's framework (com.ahzy.*), which no registry serves: keeps the open activities, so that
// those of one class can be finished together.
package com.ahzy.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

object f : Application.ActivityLifecycleCallbacks {
    private val open = ArrayList<Activity>()

    @JvmStatic
    fun b(cls: Class<out Activity>) {
        open.filter { cls.isInstance(it) }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { open.add(activity) }
    override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
