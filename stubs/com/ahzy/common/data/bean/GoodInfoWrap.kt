// Stand-in for the maker's VIP goods bean (com.ahzy.common), which no registry serves: one good and whether it is
// the selected one.
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfoWrap(val name: String, val price: String) {
    val select = ObservableBoolean(false)
}
