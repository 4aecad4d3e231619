// Stand-in for the media picker's base fragment (com.luck.picture.lib, obfuscated members): p is the picker's
// configuration, p() cancels, k() is the picker's view model.
package com.luck.picture.lib.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.luck.picture.lib.config.SelectorConfig

open class BaseSelectorFragment : Fragment() {
    class SelectorViewModel : ViewModel()

    @JvmField var p = SelectorConfig()
    private val viewModel by lazy { SelectorViewModel() }

    fun k(): SelectorViewModel = viewModel

    fun p() {
        p.listenerInfo?.onResultCallbackListener?.onCancel()
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
