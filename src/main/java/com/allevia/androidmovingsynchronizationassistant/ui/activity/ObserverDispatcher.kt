/*
 * LiveData observer whose behaviour depends on kind. Kinds 0 and 1 pass the value to a function
 * target; any other kind drives a BaseListFragment's refresh indicator.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.BaseListFragment

internal class ObserverDispatcher(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(value)

            1 -> (target as (Any?) -> Unit).invoke(value)

            else -> (target as BaseListFragment<*>).swipeRefreshLayout?.isRefreshing = (value as Boolean?) ?: return
        }
    }
}
