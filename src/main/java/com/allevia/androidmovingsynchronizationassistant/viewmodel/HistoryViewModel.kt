/*
 * Holds state for the history screens: the selected tab, each list's files loaded in the
 * background, and a snapshot of the log text.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevia.androidmovingsynchronizationassistant.database.RoomManager
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.repository.LogInfoRepository
import com.allevia.androidmovingsynchronizationassistant.util.getInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(app: Application) : BaseViewModel(app) {
    /** 0 the send tab, 1 the receive tab. */
    val selectedTabIndex = MutableLiveData<Int>()
}

/** One list of the history page: the transfers of one type (1 sent, 2 received) and one file type. */
class HistoryListViewModel(app: Application) : BaseViewModel(app) {
    /**
     * A Lazy, so the DAO is looked up on the first access to .value.
     */
    val daoLiveData = lazy { RoomManager.get().transferHistoryDao() }
    val files = MutableLiveData<List<TransferFile>>()
    val refreshing = MutableLiveData<Boolean>()
    private var type = 1
    private var fileType = 1

    override fun loadArguments(bundle: Bundle) {
        // A missing key keeps the current value, which starts at 1.
        type = getInt(type, "type", bundle)
        fileType = getInt(fileType, "fileType", bundle)
    }

    /**
     * Runs on the IO dispatcher, so the LiveData is updated with postValue. refreshing goes back
     * to false once execute returns.
     */
    fun refresh() = viewModelScope.launch(Dispatchers.IO) {
        refreshing.postValue(true)
        HistoryListLoadTask(this@HistoryListViewModel, type, fileType).execute()
        refreshing.postValue(false)
    }
}

class LogInfoViewModel(app: Application) : BaseViewModel(app) {
    val logContent = MutableLiveData<String>()

    init {
        refresh()
    }

    fun refresh() {
        // Copies the log text as it is at this moment. Later log lines appear only after another
        // refresh. It uses setValue, so call it on the main thread.
        logContent.value = LogInfoRepository.logContent
    }
}
