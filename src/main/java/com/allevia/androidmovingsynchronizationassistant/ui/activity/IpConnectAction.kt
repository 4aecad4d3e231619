/*
 * Deferred connect: when invoked, it calls ReceiverActivity.connect with the captured activity and
 * ip string.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class IpConnectAction(
    private val activity: ReceiverActivity,
    private val ip: String,
) : Function0<Unit> {
    override fun invoke() {
        ReceiverActivity.connect(activity, ip)
    }
}
