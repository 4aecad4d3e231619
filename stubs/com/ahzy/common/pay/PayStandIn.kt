// Billing stand-in for the maker's payment service: no payment is ever taken, so every order answers unpaid.
package com.ahzy.common.pay

import com.ahzy.common.data.bean.GoodInfoWrap

object PayStandIn {
    fun pay(good: GoodInfoWrap): Boolean = false
}
