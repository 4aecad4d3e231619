/*
 * Serves a fixed list of already-built fragments to a ViewPager2; each position indexes the list,
 * and the item count is the list's size.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
