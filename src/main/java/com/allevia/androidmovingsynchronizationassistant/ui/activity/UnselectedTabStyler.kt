/*
 * Styles a file tab as unselected. It takes the tab text from title[position], sets the shape
 * builder fields to -0x1, null and 1, calls b(), and colours the text #212123.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.graphics.Color
import com.allevia.androidmovingsynchronizationassistant.databinding.LayoutFileTabBinding

internal class UnselectedTabStyler(
    private val title: List<String>,
) : Function2<LayoutFileTabBinding, Int, Unit> {
    override fun invoke(
        binding: LayoutFileTabBinding,
        position: Int,
    ) {
        val tab = binding.stvTab
        // An out-of-range position makes this list lookup throw IndexOutOfBoundsException.
        tab.text = title[position]
        tab.shapeDrawableBuilder.apply {
            e = -0x1
            o = null
            C = 1
        }.b()
        tab.setTextColor(Color.parseColor("#212123"))
    }
}
