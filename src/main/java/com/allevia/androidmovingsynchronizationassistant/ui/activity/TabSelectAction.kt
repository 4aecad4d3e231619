package com.allevia.androidmovingsynchronizationassistant.ui.activity

internal class TabSelectAction(
    private val activity: MainActivity,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Index 0 is ignored, so this never sets the current tab to 0.
        if (it != 0) {
            activity.getBinding().ctlTab.currentTab = it
        }
    }
}
