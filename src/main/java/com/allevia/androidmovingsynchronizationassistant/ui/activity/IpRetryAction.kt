/*
 * StoragePermissionRequest passes this to PermissionHelper; invoking it calls
 * ReceiverActivity.connect again with the stored ip.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class IpRetryAction(
    private val activity: ReceiverActivity,
    private val ip: String,
) : Function0<Unit> {
    override fun invoke() {
        ReceiverActivity.connect(activity, ip)
    }
}
