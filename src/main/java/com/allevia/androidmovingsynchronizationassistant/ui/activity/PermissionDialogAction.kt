/*
 * Shows a PermissionExplainDialog at the bottom of the screen. The dialog gets a
 * StoragePermissionRequest built from the same activity and ip for its permission step.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.view.Gravity
import com.allevia.androidmovingsynchronizationassistant.ui.dialog.PermissionExplainDialog

internal class PermissionDialogAction(
    private val activity: ReceiverActivity,
    private val ip: String,
) : Function0<Unit> {
    override fun invoke() {
        PermissionExplainDialog(activity, StoragePermissionRequest(activity, ip)).showWithGravity(Gravity.BOTTOM)
    }
}
