/*
 * Extends the shared mine-page fragment from the ahzy common module and supplies its view model,
 * binding and version label. After the base creates the view, onViewCreated wires the data binding
 * and hands the layout's ad container to a native ad helper.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.topon.AhzyNativeAdHelper
import com.allevia.androidmovingsynchronizationassistant.databinding.FragmentMineBinding
import com.allevia.androidmovingsynchronizationassistant.viewmodel.MineViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val viewModelLazy by viewModel<MineViewModel>()

    /**
     * The cast runs lazily, so it first happens after the base class has created mViewBinding; any
     * other binding type makes it throw.
     */
    private val bindingLazy by lazy { mViewBinding as FragmentMineBinding }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingLazy.run {
            lifecycleOwner = viewLifecycleOwner
            onClickListener = this@MineFragment
            viewModel = viewModelLazy
        }
        AhzyNativeAdHelper(requireActivity(), "native_ad_mine").b(bindingLazy.adNativeView)
    }

    /**
     * Gives the base class the TextView where the version is shown.
     */
    override fun getVersionView(): TextView = bindingLazy.tvVersion
}
