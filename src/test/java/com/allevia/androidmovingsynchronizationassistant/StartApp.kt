/*
 * Walks the app's start-up flow. It begins with the manifest's launcher intent, builds each
 * activity from the intent it receives, prints its visible texts, and then follows the next intent
 * that activity started, stopping when none was started.
 */
package com.allevia.androidmovingsynchronizationassistant

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Not a test: starts the app from its manifest launcher and prints the screens it reaches with their texts. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // idleUntil fails by assertion if the activity is still open after 3 s; runCatching
            // ignores that, so screens that stay open are printed too.
            runCatching { idleUntil(3) { activity.isFinishing } }
            println("SCREEN " + cls.simpleName + ": " + activity.window.decorView.texts())
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
