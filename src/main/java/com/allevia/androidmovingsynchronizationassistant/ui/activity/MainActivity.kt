/*
 * Hosts the home and mine pages in a ViewPager2 that only the bottom tab bar moves. Selecting a
 * tab switches the page at once; if selectedStates shows that tab was never picked, the
 * interstitial helper runs first and its follow-up, MarkItemSelectedAction, gets the tab index.
 * Each page change is also passed to TabSelectAction.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.databinding.ActivityMainBinding
import com.allevia.androidmovingsynchronizationassistant.ui.adapter.ViewPager2FragmentAdapter
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HomeFragment
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.MineFragment
import com.allevia.androidmovingsynchronizationassistant.util.AdUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import statusbar.StatusBarStyle

/** The home and mine pages under bottom tabs; a tab's first selection shows an interstitial. */
class MainActivity : AppCompatActivity() {
    /**
     * Gives the tab bar each entry's title and its selected and unselected icon resources.
     */
    private class Tab(private val title: String, private val selectedIcon: Int, private val icon: Int) : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = selectedIcon
        override fun getTabUnselectedIcon() = icon
    }

    private lateinit var mainBinding: ActivityMainBinding

    /** Whether each tab was selected before. */
    val selectedStates = booleanArrayOf(true, false)

    fun getBinding() = mainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        StatusBarStyle.setAndroidNativeLightStatusBar(this)
        StatusBarStyle.setStatusBarColor(this)
        // Page order matches the tab order below: index 0 is home, index 1 is mine.
        mainBinding.vpMain.adapter = ViewPager2FragmentAdapter(this, listOf(HomeFragment(), MineFragment()))
        // Swiping is off, so pages change only through the tab bar.
        mainBinding.vpMain.isUserInputEnabled = false
        mainBinding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = TabSelectAction(this@MainActivity)(position)
        })
        mainBinding.ctlTab.setTabData(arrayListOf<CustomTabEntity>(
            Tab("首页", R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home),
            Tab("我的", R.drawable.ic_tab_mine_selected, R.drawable.ic_tab_mine),
        ))
        mainBinding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false skips the scroll animation.
                mainBinding.vpMain.setCurrentItem(position, false)
                // Home starts as true, so picking it never runs the ad path, while mine does until
                // its entry changes. AdUtil.showInterstitialAd shows nothing and calls the
                // follow-up at once.
                if (!selectedStates[position]) {
                    AdUtil.showInterstitialAd(this@MainActivity, "inter_ad_main_tab", MarkItemSelectedAction(this@MainActivity, position))
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }
}
