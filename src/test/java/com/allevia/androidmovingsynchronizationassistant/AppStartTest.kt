/*
 * Robolectric tests that start the app's activities and check navigation. They cover where the
 * splash screen goes on the first and later runs, bottom tab switching, and the home screen's
 * buttons along with the info screen's back button.
 */
package com.allevia.androidmovingsynchronizationassistant

import android.widget.Button
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FragmentContainerActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.LeadActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.MainActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.PrepareTransferActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Runs a splash screen until it finishes and returns the class name of the activity it
     * started. The progress bar must have reached 100 by then.
     */
    private fun splashTarget(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        assertEquals(100, splash.progressBar.progress)
        // nextStartedActivity removes the intent it returns, so each call sees the next activity
        // started.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunShowsLeadThenLaterRunsTheMainScreen() {
        // The lead screen is expected only on the first splash run.
        assertEquals(LeadActivity::class.java.name, splashTarget())
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        lead.findViewById<Button>(R.id.btn_start).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(lead).nextStartedActivity.component!!.className)
        // This run depends on what the earlier steps in this test left behind, so it must come
        // after the button click.
        assertEquals(MainActivity::class.java.name, splashTarget())
    }

    @Test
    fun bottomTabsSwitchPagesAndMarkTheirFirstSelection() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The second tab has not been selected before the click.
        assertFalse(main.selectedStates[1])
        main.getBinding().ctlTab.withText("我的").clickTarget().performClick()
        // The pager changes page asynchronously, so the test waits for page 1 before it checks the
        // tab state.
        idleUntil { main.getBinding().vpMain.currentItem == 1 }
        assertTrue(main.selectedStates[1])
        assertEquals(1, main.getBinding().ctlTab.currentTab)
        main.getBinding().vpMain.currentItem = 0
        // Moving the pager back updates the tab bar with no wait.
        assertEquals(0, main.getBinding().ctlTab.currentTab)
    }

    @Test
    fun homeButtonsOpenSendReceiveAndInfo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.window.decorView.texts().contains("发送文件") }
        val root = main.window.decorView
        val opened = listOf("发送文件", "接收文件", "使用说明").map {
            // Each label's clickable view is taken as the first child of the label's parent. The
            // list order must match the order of the expected activities.
            root.withText(it).let { label -> (label.parent as android.view.ViewGroup).getChildAt(0) }.performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(PrepareTransferActivity::class.java.name, ReceiverActivity::class.java.name, FragmentContainerActivity::class.java.name),
            opened.map { it.component!!.className })
        // Starts the info screen with the intent that was actually captured, so its extras are
        // included.
        val info = Robolectric.buildActivity(FragmentContainerActivity::class.java, opened[2]).setup().get()
        idleUntil { info.window.decorView.texts().any { it.startsWith("使用说明") } }
        info.window.decorView.withText("返回").performClick()
        assertTrue(info.isFinishing)
    }
}
