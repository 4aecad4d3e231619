/*
 * No-argument callback that finishes the captured SendActivity when invoked.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class SendFinishAction(
    private val activity: SendActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
