/*
 * VIP screen model that keeps a private mirror of the application's user LiveData. The identity
 * map passes each user through unchanged and follows the source only while observed.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import androidx.lifecycle.Transformations
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.allevia.androidmovingsynchronizationassistant.app.MyApplication

class VipViewModel(app: Application):AhzyVipViewModel(app) {
    private val user=Transformations.map(MyApplication.get().userRepository().userLiveData){
        it
    }
}
