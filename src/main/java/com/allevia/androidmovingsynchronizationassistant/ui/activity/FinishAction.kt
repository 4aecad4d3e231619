/*
 * No-argument callback that finishes the captured ReceiverActivity when invoked.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class FinishAction(
    private val activity: ReceiverActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
