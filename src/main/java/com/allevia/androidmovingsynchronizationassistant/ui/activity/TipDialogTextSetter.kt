/*
 * Sets the given TextView's text to a fixed Chinese title meaning "tip".
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.widget.TextView

internal object TipDialogTextSetter : Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        tv.text = "提示"
    }
}
