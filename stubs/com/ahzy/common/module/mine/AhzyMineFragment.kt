// Stand-in for the maker's mine page (com.ahzy.common): inflates the app's "fragment_mine" layout (which overrides
// the library's one of that name) and shows the app's version in getVersionView().
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMineFragment : Fragment() {
    var mViewBinding: ViewDataBinding? = null

    abstract fun getViewModel(): BaseViewModel

    abstract fun getVersionView(): TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = resources.getIdentifier("fragment_mine", "layout", requireContext().packageName)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false)
        mViewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        getVersionView().text = "v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
