/*
 * Shows a fixed storage-permission explanation in the shared message layout; OK dismisses the
 * dialog and then calls action.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.allevia.androidmovingsynchronizationassistant.R

/** Tells why the app needs storage access; OK goes on to the request (action). */
class PermissionExplainDialog(private val activity: Activity, private val action: () -> Unit) {
    fun showWithGravity(gravity: Int) {
        // The dialog keeps the default cancelable setting, so closing it with back skips action.
        Dialog(activity).apply {
            setContentView(R.layout.dialog_message)
            findViewById<TextView>(R.id.tv_title).text = "权限说明"
            findViewById<TextView>(R.id.tv_message).text = "接收的文件需要保存到设备存储中，请在接下来的页面中允许访问所有文件。"
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dismiss()
                action()
            }
            window?.setGravity(gravity)
            show()
        }
    }
}
