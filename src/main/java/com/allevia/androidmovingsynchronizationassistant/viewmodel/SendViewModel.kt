/*
 * Holds the state of the send and receive screens. SendViewModel turns the files passed under
 * "files" into a count, a total size and text for the UI. saveSentFile records one sent file in
 * the history table. ReceiverViewModel keeps the receiving screen's title, status and progress.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.allevia.androidmovingsynchronizationassistant.database.RoomManager
import com.allevia.androidmovingsynchronizationassistant.database.TransferHistory
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.util.FileUtils
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.ServerState
import java.io.File

/**
 * The number of files and their combined size in bytes.
 */
class TransferFileData(val count: Int, val totalSize: Long)

class SendViewModel(app: Application) : BaseViewModel(app) {
    val serverState = MutableLiveData(ServerState.IDLE)
    val statusText = MutableLiveData<String>()
    val progressText = MutableLiveData("0%")
    val remainingSizeText = MutableLiveData<String>()
    val transferredSizeText = MutableLiveData(formatSize(0))
    val remainingTimeText = MutableLiveData<String>()
    val transferFiles = MutableLiveData<List<TransferFile>>()
    val transferFileData = MutableLiveData<TransferFileData>()
    /**
     * A plain flag, not LiveData, so changing it does not notify observers.
     */
    var isTransferFinished = false

    fun formatSize(size: Long) = FileUtils.formatSize(size)

    /** The files chosen on the previous screen, under "files". */
    override fun loadArguments(bundle: Bundle) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val files = bundle.getSerializable("files") as? ArrayList<TransferFile> ?: return
        // Sizes are read from disk now. A missing file counts as 0 bytes.
        val total = files.sumOf { File(it.path).length() }
        transferFiles.value = files
        // Uses setValue, so the arguments must be loaded on the main thread.
        transferFileData.value = TransferFileData(files.size, total)
        remainingSizeText.value = formatSize(total)
    }
}

/** Saves a sent file to the history as a send (type 1); runs the insert on the calling thread. */
fun saveSentFile(transferFile: TransferFile) {
    RoomManager.get().transferHistoryDao().insert(TransferHistory(1, transferFile.type, transferFile.fileName, transferFile.path))
}

class ReceiverViewModel(app: Application) : BaseViewModel(app) {
    @JvmField
    val title = MutableLiveData("接收文件")
    @JvmField
    val status = MutableLiveData(0)
    @JvmField
    val leftSize = MutableLiveData<String>()
    @JvmField
    val estimatedTime = MutableLiveData<String>()
    @JvmField
    val receiverProess = MutableLiveData<String>()
    val progress = MutableLiveData(0)
    val daoLiveData = lazy { RoomManager.get().transferHistoryDao() }
}
