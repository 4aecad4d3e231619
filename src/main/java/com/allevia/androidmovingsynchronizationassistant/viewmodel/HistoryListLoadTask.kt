/*
 * Loads stored history rows that match both the transfer type and the file type, and maps them to
 * TransferFiles with size 0. The query runs on the caller's dispatcher; only the assignment
 * switches to the main thread.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HistoryListLoadTask(private val model:HistoryListViewModel,private val type:Int,private val fileType:Int){
    suspend fun execute(){
        val list=model.daoLiveData.value.getByTypeAndFileType(type,fileType).map {
            TransferFile(it.fileType,it.name,0, it.path)
        }
        withContext(Dispatchers.Main){
            model.files.value=list
        }
    }
}
