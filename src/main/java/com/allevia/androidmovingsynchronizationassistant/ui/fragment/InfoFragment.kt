/*
 * Binds the info layout to its view model and to this fragment as click listener, then recolours
 * the status bar. The other setup hooks are empty, so actions come from the layout's bindings.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.databinding.FragmentInfoBinding
import com.allevia.androidmovingsynchronizationassistant.ui.base.BaseFragment
import com.allevia.androidmovingsynchronizationassistant.viewmodel.InFoViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class InfoFragment : BaseFragment<FragmentInfoBinding, InFoViewModel>() {
    private val infoViewModelLazy by viewModel<InFoViewModel>()
    override fun getViewModel(): BaseViewModel = infoViewModelLazy
    override fun observeData() {}
    override fun initAdapter() {}
    override fun initData() {}
    override fun initListeners() {}
    override fun initView() {
        binding.viewModel = mViewModel
        binding.onClickListener = this
        // The status bar gets the status_bar_bg colour and is switched to light mode, as on the
        // history screen.
        requireActivity().let {
            StatusBarUtil.setStatusBarColor(it, requireActivity().getColor(R.color.status_bar_bg))
            StatusBarUtil.setLightStatusBar(it, true)
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
