// Stand-in for the shape-view library's drawable builder (com.hjq.shape, obfuscated members): e is the solid
// colour, o the gradient colours (null for none), C the stroke width in pixels; b() applies the drawable.
package com.hjq.shape.builder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeDrawableBuilder(private val view: View) {
    @JvmField var e: Int = Color.TRANSPARENT
    @JvmField var o: IntArray? = null
    @JvmField var C: Int = 0

    fun b() {
        view.background = GradientDrawable().apply {
            cornerRadius = 12f
            val gradient = o
            if (gradient != null) colors = gradient else setColor(e)
            setStroke(C, Color.parseColor("#D9D9D9"))
        }
    }
}
