package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class TabSelectAction(
    private val activity: MainActivity,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Moves the tab bar to the selected page unless it already shows it.
        if (it != activity.getBinding().ctlTab.currentTab) {
            activity.getBinding().ctlTab.currentTab = it
        }
    }
}
