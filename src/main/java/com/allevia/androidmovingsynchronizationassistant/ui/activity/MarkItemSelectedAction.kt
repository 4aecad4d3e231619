/*
 * When invoked, sets selectedStates[position] to true on the captured MainActivity; nothing here
 * ever clears an entry.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class MarkItemSelectedAction(
    private val activity: MainActivity,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        activity.selectedStates[position] = true
    }
}
