/*
 * Holds small helpers for fragment arguments and for tab styling. withArgs replaces a fragment's
 * arguments with a new Bundle, while setParamsToFragment adds to any Bundle already there. getInt
 * returns the default when the bundle is null. bindViewPager2 connects a TabLayout to a ViewPager2
 * and keeps each tab's look in line with the selection.
 */
package com.allevia.androidmovingsynchronizationassistant.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun <T : Fragment> T.withArgs(block: Bundle.() -> Unit): T = apply { arguments = Bundle().apply(block) }

fun Fragment.setParamsToFragment(block: Bundle.() -> Unit) {
    arguments = (arguments ?: Bundle()).apply(block)
}

fun getInt(default: Int, key: String, bundle: Bundle?): Int = bundle?.getInt(key, default) ?: default

/** Links the tabs to the pager; the selected tab gets selectItemSettingAction, the others itemSettingAction. */
fun TabLayout.bindViewPager2(
    viewPager: ViewPager2,
    selectItemSettingAction: (TabLayout.Tab, Int) -> Unit,
    itemSettingAction: (TabLayout.Tab, Int) -> Unit,
) {
    // This call removes every earlier selection listener, so it has to come before attach; the
    // mediator adds its own listener, and that listener moves the pager when a tab is clicked.
    clearOnTabSelectedListeners()
    // While it builds the tabs, the mediator gives every tab the unselected look.
    TabLayoutMediator(this, viewPager) { tab, position -> itemSettingAction(tab, position) }.attach()
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = selectItemSettingAction(tab, tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) = itemSettingAction(tab, tab.position)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    // No selection event fires for the tab that starts out selected, so that tab gets its selected
    // look here.
    getTabAt(selectedTabPosition)?.let { selectItemSettingAction(it, it.position) }
}
