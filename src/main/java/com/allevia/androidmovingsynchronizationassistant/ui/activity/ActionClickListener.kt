/*
 * Click listener whose action depends on kind. Kind 0 clears the shared log data in
 * LogInfoRepository and refreshes the LogInfoActivity view model; any other kind calls p() on a
 * SelectorMainFragment.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.view.View
import com.allevia.androidmovingsynchronizationassistant.repository.LogInfoRepository
import com.luck.picture.lib.SelectorMainFragment

internal class ActionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // For kind 0, target must be a LogInfoActivity, or this cast throws
                // ClassCastException.
                val activity = target as LogInfoActivity
                LogInfoRepository.logContent = ""
                LogInfoRepository.logList.clear()
                activity.getViewModel().refresh()
            }

            else -> {
                (target as SelectorMainFragment).p()
            }
        }
    }
}
