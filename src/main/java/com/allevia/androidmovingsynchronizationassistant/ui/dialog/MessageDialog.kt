package com.allevia.androidmovingsynchronizationassistant.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.allevia.androidmovingsynchronizationassistant.R

/** A message with a title and an OK button; the setters fill the texts, okAction runs on OK. */
class MessageDialog(private val activity: Activity) {
    var isCancel = false
    var titleSetter: (TextView) -> Unit = {}
    var msgSetter: (TextView) -> Unit = {}
    var okAction: () -> Unit = {}

    /** Shows the dialog at gravity. */
    fun show(gravity: Int) {
        Dialog(activity).apply {
            setContentView(R.layout.dialog_message)
            setCancelable(isCancel)
            titleSetter(findViewById(R.id.tv_title))
            msgSetter(findViewById(R.id.tv_message))
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dismiss()
                okAction()
            }
            window?.setGravity(gravity)
            show()
        }
    }
}
