// Stand-in for the maker's VIP page (com.ahzy.common): a list of goods, where a tap selects one through the item
// listener b_2, and a buy button.
package com.ahzy.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.compat.workaround.b_2
import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ext.android.viewModel

open class AhzyVipFragment : Fragment() {
    val vm: AhzyVipViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val listener = b_2(this, 1)
        val items = vm.goods.map { good ->
            TextView(context).apply {
                text = "${good.name}  ${good.price}"
                textSize = 18f
                setPadding(48, 48, 48, 48)
                setOnClickListener { listener.onGoodSelected(it, it, good) }
                page.addView(this)
            }
        }
        vm.stateGoods.observe(viewLifecycleOwner) {
            vm.goods.forEachIndexed { i, good -> items[i].setBackgroundColor(if (good.select.get()) Color.parseColor("#EAF5FF") else Color.WHITE) }
        }
        page.addView(Button(context).apply {
            text = "立即开通"
            setOnClickListener { vm.buy() }
        })
        return page
    }
}
