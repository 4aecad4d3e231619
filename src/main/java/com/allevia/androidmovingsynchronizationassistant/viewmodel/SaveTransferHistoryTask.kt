/*
 * Records one received file in the transfer history by copying its type, name and path. The
 * database call is made directly on the caller's thread.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.allevia.androidmovingsynchronizationassistant.database.TransferHistory
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile

class SaveTransferHistoryTask(private val transferFile: TransferFile, private val model:ReceiverViewModel) {
    fun execute(){
        // history entry of type 2 for a file received on this device
        model.daoLiveData.value.insert(TransferHistory(
            2,
            transferFile.type,
            transferFile.fileName,
            transferFile.path
        ))
    }
}
