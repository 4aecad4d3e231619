// Stand-in for the maker's account repository (com.ahzy.common): sign-in is not rebuilt, so no user is signed in.
package com.ahzy.common.data.repository

import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User

class UserRepository {
    val userLiveData = MutableLiveData<User?>(null)
}
