package com.allevia.androidmovingsynchronizationassistant.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A page with a binding of type VB (made by VB's static inflate(LayoutInflater, ViewGroup, boolean)) and the view
 * model from getViewModel(); once the view exists the hooks run in the order below.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    val mViewBinding: VB get() = binding
    lateinit var mViewModel: VM

    abstract fun getViewModel(): BaseViewModel
    abstract fun initView()
    abstract fun initListeners()
    abstract fun initAdapter()
    abstract fun initData()
    abstract fun observeData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getViewModel() as VM
        initView()
        initListeners()
        initAdapter()
        initData()
        observeData()
    }
}
