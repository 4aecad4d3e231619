/*
 * Binds the home layout to its view model and to this fragment as click listener. Every other
 * setup hook is empty, so the screen's behaviour comes from the layout's bindings.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import com.ahzy.base.arch.BaseViewModel
import com.allevia.androidmovingsynchronizationassistant.databinding.FragmentHomeBinding
import com.allevia.androidmovingsynchronizationassistant.ui.base.BaseFragment
import com.allevia.androidmovingsynchronizationassistant.viewmodel.HomeViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * The Koin-provided view model reaches the base class through getViewModel.
     */
    private val homeViewModelLazy by viewModel<HomeViewModel>()
    override fun getViewModel(): BaseViewModel = homeViewModelLazy
    override fun observeData() {}
    override fun initAdapter() {}
    override fun initData() {}
    override fun initListeners() {}
    override fun initView() {
        binding.viewModel = mViewModel
        binding.onClickListener = this
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
