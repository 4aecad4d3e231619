/*
 * Puts the fixed Chinese heading meaning "tip" on the given TextView.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.widget.TextView

internal object TipTextSetter : Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        tv.text = "提示"
    }
}
