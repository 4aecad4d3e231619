/*
 * Shows the transfer history as two pages in a ViewPager2 that the user cannot swipe. The view
 * model's selectedTabIndex picks the page, and each change first requests an interstitial ad.
 * selectTab only marks which child of selectLayout looks selected. The launch type from
 * showHistory is exposed through the type property but does not choose a page here.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.get
import com.ahzy.base.arch.BaseViewModel
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.databinding.FragmentHistoryBinding
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FragmentContainerActivity
import com.allevia.androidmovingsynchronizationassistant.ui.adapter.ViewPager2FragmentAdapter
import com.allevia.androidmovingsynchronizationassistant.ui.base.BaseFragment
import com.allevia.androidmovingsynchronizationassistant.util.AdPlacement
import com.allevia.androidmovingsynchronizationassistant.util.setParamsToFragment
import com.allevia.androidmovingsynchronizationassistant.util.showInterstitialAd
import com.allevia.androidmovingsynchronizationassistant.viewmodel.HistoryViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryViewModel>() {
    private val historyViewModelLazy by viewModel<HistoryViewModel>()
    /**
     * Bundle.getInt returns 0 when arguments exist but lack "type", so this is null only when the
     * fragment has no arguments at all.
     */
    private val typeArgumentLazy: Int? by lazy {
        arguments?.getInt("type")
    }

    override fun observeData() {
        // The emitted index is used directly as the pager position: 0 is the send page (type 1)
        // and 1 is the receive page (type 2).
        mViewModel.selectedTabIndex.observe(this) { tabId ->
            showInterstitialAd(requireActivity(), "inter_ad_history_tab", AdPlacement.HISTORY_TAB)
            binding.vpHistory.currentItem = tabId
        }
    }

    override fun initAdapter() {
        val list = listOf(
            // The send page lists type 1 and the receive page type 2, whatever type opened the history.
            TransferHistoryFragment().apply {
                setParamsToFragment { putInt("type", 1) }
            },
            TransferHistoryFragment().apply {
                setParamsToFragment { putInt("type", 2) }
            }
        )
        binding.vpHistory.adapter = ViewPager2FragmentAdapter(requireActivity(), list)
        // With swiping off, the page changes only through selectedTabIndex.
        binding.vpHistory.isUserInputEnabled = false
    }

    override fun initData() {
        selectTab(null)
    }

    override fun getViewModel(): BaseViewModel = historyViewModelLazy

    override fun initListeners() {
    }

    override fun initView() {
        binding.onClickListener = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        requireActivity().let {
            StatusBarUtil.setStatusBarColor(it, requireActivity().getColor(R.color.status_bar_bg))
            StatusBarUtil.setLightStatusBar(it, true)
        }
    }

    /**
     * Marks the given tab as selected; with no view the first tab is selected.
     */
    fun selectTab(view: View?) {
        val childCount = mViewBinding.selectLayout.childCount
        // A null view skips the clearing loop, so child 0 is marked without unselecting any other
        // child.
        val selectedView = if (view == null) {
            mViewBinding.selectLayout[0]
        } else {
            // clear the previous selection before marking the clicked tab
            for (i in 0 until childCount) {
                mViewBinding.selectLayout[i].isSelected = false
            }
            view
        }
        selectedView.isSelected = true
    }

    fun navigateBack() {
        // Closes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /** Opens the history; type (1 send, 2 receive) says which transfer led there. */
        fun showHistory(context: Context, type: Int) {
            FragmentContainerActivity.start(context, HistoryFragment::class.java, Bundle().apply { putInt("type", type) })
        }
    }

    /**
     * Returns the cached launch type, read once on first access.
     */
    val type: Int?
        get() = typeArgumentLazy
}
