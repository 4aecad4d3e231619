/*
 * Holds LiveData for the signed-in user and their VIP state. It observes the application's user
 * repository from init until onCleared, and AppUserUpdateHandler receives each update.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ahzy.common.data.bean.User
import com.allevia.androidmovingsynchronizationassistant.app.MyApplication

/** The signed-in user and their VIP state, kept up to date from the user repository. */
open class AppViewModel(app: Application) : BaseViewModel(app) {
    val context: Context get() = getApplication()
    val isVip = MutableLiveData<Boolean>()
    val vipExpireTime = MutableLiveData<Long?>()
    val user = MutableLiveData<User?>()
    private val userObserver = Observer<User?>(AppUserUpdateHandler(this))

    init {
        MyApplication.get().userRepository().userLiveData.observeForever(userObserver)
    }

    /**
     * A forever observer is not tied to any lifecycle, so this removal is what stops the
     * repository from holding on to the view model.
     */
    override fun onCleared() {
        MyApplication.get().userRepository().userLiveData.removeObserver(userObserver)
    }
}

class MineViewModel(app: Application) : AppViewModel(app)
