// Stand-in for the maker's VIP check (com.ahzy.common): billing is not rebuilt, so every user is unpaid.
package com.ahzy.common

import android.content.Context

object UserUtil {
    @JvmStatic
    fun isVip(context: Context): Boolean = false

    @JvmStatic
    fun vipExpireTime(context: Context): Long? = null
}
