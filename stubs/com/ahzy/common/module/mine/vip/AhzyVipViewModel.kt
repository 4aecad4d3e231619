// Stand-in for the maker's VIP page model (com.ahzy.common): the goods on offer, the selected one, and buying
// through the billing stand-in, which answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.pay.PayStandIn

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {
    val goods = listOf(GoodInfoWrap("月度会员", "¥9.9"), GoodInfoWrap("季度会员", "¥25.9"), GoodInfoWrap("永久会员", "¥68.0"))
    val stateGoods = MutableLiveData<GoodInfoWrap?>()
    val paid = MutableLiveData<Boolean>()

    fun buy() {
        val good = stateGoods.value ?: return
        paid.value = PayStandIn.pay(good)
    }
}
