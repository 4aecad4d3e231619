package com.allevia.androidmovingsynchronizationassistant

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its delayed tasks) until cond holds, waiting for background threads meanwhile. */
fun idleUntil(seconds: Long = 20, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue("condition not reached in ${seconds}s", cond())
}

/** Every view under root, root first. */
fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

fun View.texts(): List<String> = allViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

fun View.withText(text: String): View = allViews().first { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }

/** The view itself or its nearest parent that handles clicks. */
fun View.clickTarget(): View = if (hasOnClickListeners() || parent !is View) this else (parent as View).clickTarget()

/** Runs block off the main thread (as the app does its database work) and returns its result. */
fun <T> io(block: () -> T): T {
    var result: Result<T>? = null
    Thread { result = runCatching(block) }.apply { start(); join() }
    return result!!.getOrThrow()
}
