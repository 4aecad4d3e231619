/*
 * One Robolectric test that runs through several helpers in sequence. It covers preview size
 * filtering, delivery of the picker's selection, the camera cell's click listener, and a set of
 * string, JSON, collection and callback helpers. Some steps share state, such as the picker's
 * listener info and the selection queue singleton.
 */
package com.allevia.androidmovingsynchronizationassistant

import android.util.Size
import android.util.SparseArray
import android.view.View
import androidx.camera.core.impl.utils.futures.a_2
import androidx.camera.core.processing.j_2
import androidx.camera.core.processing.p_2
import androidx.camera.core.processing.q_2
import app.clicks.CameraViewHolderClickListener
import camera.PreviewSizeConfig
import com.luck.picture.lib.adapter.CameraViewHolder
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.config.ListenerInfo
import com.luck.picture.lib.config.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import selection.LocalMediaQueueCache

@RunWith(RobolectricTestRunner::class)
class GlueTest {
    @Test
    fun appFacingBranchesReachTheirTargets() {
        // the preview-size filter keeps sizes whose short side fits, in order
        val sizes = mutableListOf(Size(1920, 1080), Size(1280, 720), Size(640, 480))
        // 1920x1080 has a short side of 1080, which is above 720, so only the other two sizes are
        // expected.
        assertEquals(listOf(Size(1280, 720), Size(640, 480)), a_2(PreviewSizeConfig(720)).filter(sizes, 0))

        // the picker's confirm hands a snapshot of the selection to its listener
        var delivered: List<LocalMedia>? = null
        val picker = BaseSelectorFragment()
        picker.p.listenerInfo = ListenerInfo(object : OnResultCallbackListener {
            override fun onResult(result: List<LocalMedia>) { delivered = result }
            override fun onCancel() {}
        })
        // This selection belongs to a shared singleton, so the test clears it again before it
        // waits.
        val selected = LocalMediaQueueCache.Holder.instance.selectedMedia
        selected.add(LocalMedia("/sdcard/v.mp4", "video/mp4"))
        j_2(picker, 4).run()
        // The clear happens before the delivery is checked, so the path can still be found only if
        // the listener received its own copy.
        selected.clear()
        idleUntil { delivered != null }
        assertEquals(listOf("/sdcard/v.mp4"), delivered!!.map { it.path })
        picker.p.listenerInfo = null
        // Without listener info, the same confirm is expected to throw.
        assertThrows(NullPointerException::class.java) { j_2(picker, 4).run() }

        // the camera cell calls its listener only when it has one
        val holder = CameraViewHolder(View(RuntimeEnvironment.getApplication()))
        // No listener is set yet, so this click must simply return.
        CameraViewHolderClickListener(holder).onClick(null)
        var clicks = 0
        holder.n = CameraViewHolder.OnCameraClickListener { clicks++ }
        CameraViewHolderClickListener(holder).onClick(null)
        // Only the second click had a listener, so the count is 1.
        assertEquals(1, clicks)

        // string and collection helpers
        assertEquals("0xff", p_2.a(255, StringBuilder("0x")))
        // The expected value is "a+b".
        assertEquals("a%20b".replace("%20", "+"), p_2.c("a b", StringBuilder()))
        assertEquals(listOf(1, 2, 3), p_2.e(1, 3).asSequence().toList())
        assertEquals(5, q_2.a("5", org.json.JSONObject(), "missing"))
        assertThrows(NumberFormatException::class.java) { q_2.a("x", org.json.JSONObject("{\"k\":1}"), "k") }
        assertEquals("null", q_2.h(4))
        assertEquals("DECODE_DATA", q_2.h(3))
        val map = HashMap<String, Any>()
        val list = q_2.e(map, "k")
        assertEquals(list, map["k"])
        var error: UiError? = null
        q_2.g(7, "msg", "detail", object : IUiListener {
            override fun onComplete(response: Any?) {}
            override fun onError(e: UiError) { error = e }
            override fun onCancel() {}
        })
        assertEquals(7, error!!.errorCode)
        val array = SparseArray<Any>()
        androidx.camera.core.impl.utils.e.d(42, array, 1, 2, String::class.java)
        assertEquals(mapOf(1 to 42, 2 to String::class.java), q_2.f(array).values)
        assertEquals(0, androidx.camera.core.impl.utils.e.a(kotlin.UInt.MAX_VALUE, 1))
        assertEquals("w3x4", androidx.camera.core.impl.utils.e.b("w", 3, "x", 4))
    }
}
