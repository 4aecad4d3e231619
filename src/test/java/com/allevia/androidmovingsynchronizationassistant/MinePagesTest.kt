/*
 * Robolectric UI tests for the profile tab, the VIP purchase page and the log page. Each test
 * builds real activities, clicks views found by their visible text, and then checks the shown
 * texts, the intents started and the view-model state. The clicks take effect at once, but text
 * loaded later is awaited with idleUntil, which runs the main looper until a condition holds.
 */
package com.allevia.androidmovingsynchronizationassistant

import android.widget.TextView
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.allevia.androidmovingsynchronizationassistant.repository.LogInfoRepository
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FragmentContainerActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.LogInfoActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.MainActivity
import com.allevia.androidmovingsynchronizationassistant.util.AppLogger
import com.allevia.androidmovingsynchronizationassistant.viewmodel.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    @Test
    fun minePageShowsTheVersionAndOpensTheVipPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab's text view need not carry the click listener itself, so clickTarget climbs to
        // the nearest parent that has one.
        main.getBinding().ctlTab.withText("我的").clickTarget().performClick()
        // The version text appears after setup, so the looper runs until it shows, for up to the
        // 20 s default.
        idleUntil { main.window.decorView.texts().contains("v1.0.0") }
        assertTrue(main.window.decorView.texts().contains("未开通会员"))
        main.window.decorView.withText("会员中心").performClick()
        // Robolectric does not launch the started activity; it only records its intent, which
        // nextStartedActivity hands back.
        val vip = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, vip.component!!.className)
        assertEquals(AhzyVipFragment::class.java.name, vip.getStringExtra("fragment"))
    }

    @Test
    fun selectingAGoodUnselectsTheLastAndBuyingLeavesTheUserUnpaid() {
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), AhzyVipFragment::class.java, null)
        // start only records an intent on the application, so the host activity is built here from
        // that recorded intent.
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idleUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        val vm = (host.supportFragmentManager.fragments[0] as AhzyVipFragment).vm
        host.window.decorView.withText("月度会员  ¥9.9").performClick()
        host.window.decorView.withText("永久会员  ¥68.0").performClick()
        // Two goods were clicked, yet only index 2, the one clicked last, stays selected, and it
        // also becomes stateGoods.
        assertEquals(listOf(false, false, true), vm.goods.map { it.select.get() })
        assertEquals(vm.goods[2], vm.stateGoods.value)
        host.window.decorView.withText("立即开通").performClick()
        assertEquals(false, vm.paid.value)
        // A new AppViewModel reads the stored account state, which shows that the purchase click
        // made the user neither VIP nor logged in.
        val app = AppViewModel(RuntimeEnvironment.getApplication())
        assertEquals(false, app.isVip.value)
        assertEquals(null, app.user.value)
    }

    @Test
    fun logPageShowsTheLogLinesAndClearsThem() {
        // The line is logged before the page is built, so the page must show it from
        // LogInfoRepository when it is created.
        AppLogger.log("a.txt 发送成功")
        val page = Robolectric.buildActivity(LogInfoActivity::class.java).setup().get()
        val text = page.findViewById<TextView>(R.id.tv_log)
        assertTrue(text.text.contains("a.txt 发送成功"))
        page.findViewById<android.view.View>(R.id.btn_clear).performClick()
        assertEquals("", text.text.toString())
        assertTrue(LogInfoRepository.logList.isEmpty())
        // Clearing empties both the text view and the shared logList, but leaves the page open.
        assertFalse(page.isFinishing)
    }
}
