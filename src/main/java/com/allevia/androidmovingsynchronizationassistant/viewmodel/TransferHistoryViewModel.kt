/*
 * Holds the state of a transfer history screen. The type read from the bundle drives histories
 * through switchMap, so each new type swaps in that type's query and drops the old one. The DAO is
 * obtained only when a type value first reaches an observed histories, so constructing the model
 * does not open the database.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.allevia.androidmovingsynchronizationassistant.database.RoomManager
import com.allevia.androidmovingsynchronizationassistant.util.getInt

class TransferHistoryViewModel(app:Application):BaseViewModel(app) {
    val type= MutableLiveData<Int>()
    private val daoLazy=lazy {
        RoomManager.get().transferHistoryDao()
    }
    val histories=Transformations.switchMap(type){
        daoLazy.value.getByType(it)
    }
    val pageNumber = MutableLiveData<Int>()
    val pageSize = MutableLiveData<Int>()
    val selectedCount=MutableLiveData<Int>()
    val progress=MutableLiveData<Int>()
    val status=MutableLiveData<Int>()

    override fun loadArguments(bundle: Bundle) {
        type.value=getInt(1, "type", bundle)
    }

    override fun release() {

    }

}
