/*
 * Requests MANAGE_EXTERNAL_STORAGE through PermissionHelper, with a Chinese reason about accessing
 * and transferring files. It also passes IpRetryAction, which reconnects to the stored ip.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import com.allevia.androidmovingsynchronizationassistant.util.PermissionHelper

internal class StoragePermissionRequest(
    private val activity: ReceiverActivity,
    private val ip: String,
) : Function0<Unit> {
    override fun invoke() {
        PermissionHelper.requestPermissions(
            activity,
            listOf(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE),
            "存储：用于访问设备中的文件，传输文件",
            IpRetryAction(activity, ip),
        )
    }
}
