/*
 * Styles a file tab as selected. It takes the tab text from title[position], sets the shape
 * builder fields to #EAF5FF, null and 0, calls b(), and colours the text #0080FF.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.graphics.Color
import com.allevia.androidmovingsynchronizationassistant.databinding.LayoutFileTabBinding

internal class SelectedTabStyler(
    private val title: List<String>,
) : Function2<LayoutFileTabBinding, Int, Unit> {
    override fun invoke(
        binding: LayoutFileTabBinding,
        position: Int,
    ) {
        val tab = binding.stvTab
        // position must be inside title's bounds, or the list lookup throws
        // IndexOutOfBoundsException.
        tab.text = title[position]
        tab.shapeDrawableBuilder.apply {
            e = Color.parseColor("#EAF5FF")
            o = null
            C = 0
        }.b()
        tab.setTextColor(Color.parseColor("#0080FF"))
    }
}
