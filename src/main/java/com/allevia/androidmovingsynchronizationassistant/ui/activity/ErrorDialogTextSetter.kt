/*
 * Writes a fixed Chinese message to the TextView: an error occurred, the connection dropped, exit
 * and retry.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.widget.TextView

internal object ErrorDialogTextSetter : Function1<TextView, Unit> {
    override fun invoke(tv: TextView) {
        tv.text = "发生了错误，连接已断开，请退出后重试！"
    }
}
