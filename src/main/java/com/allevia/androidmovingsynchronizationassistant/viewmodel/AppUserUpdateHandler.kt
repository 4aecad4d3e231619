/*
 * Called with a new user, it refreshes the model's VIP flag and expiry from UserUtil, then
 * publishes that user, which may be null.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.ahzy.common.UserUtil
import com.ahzy.common.data.bean.User

internal class AppUserUpdateHandler(private val model:AppViewModel):(User?) -> Unit {
    override fun invoke(t: User?) {
        model.isVip.value= UserUtil.isVip(model.context)
        model.vipExpireTime.value= UserUtil.vipExpireTime(model.context)
        model.user.value=t
    }
}
