/*
 * Shared callback that does nothing, for callers that require a no-argument action.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
