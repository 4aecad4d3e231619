/*
 * Holds the file selection and the file loading for the transfer preparation screens.
 * PrepareTransferViewModel keeps one flat selection across file-type tabs and starts SendActivity
 * with a copy of it. SelectFileViewModel loads one type's files on the IO dispatcher and publishes
 * the result on the main thread.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.ui.activity.SendActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrepareTransferViewModel(app: Application) : BaseViewModel(app) {
    val tabFileList = MutableLiveData(TabFileEntity.FILE_TABS)
    val selectCount = MutableLiveData<Int>()
    /**
     * Holds every selected file of every type. selectCount mirrors its size.
     */
    val selectedFiles = ArrayList<TransferFile>()

    /** Replaces the selection of one file type. */
    fun updateSelection(type: Int, files: List<TransferFile>) {
        // Removes the old entries of this type before adding the new ones, so choosing again for a
        // tab replaces its files instead of adding to them.
        selectedFiles.removeIf(FunctionPredicateAdapter(FileTypeFilter(type)))
        selectedFiles.addAll(files)
        // Uses setValue, so call it on the main thread.
        selectCount.value = selectedFiles.size
    }

    /** Goes on to the send screen with the selection. */
    fun goSend(view: View) {
        val context: Context = view.context
        // With nothing selected, it shows a toast and does not navigate.
        if (selectedFiles.isEmpty()) {
            Toast.makeText(context, "请选择要发送的文件", Toast.LENGTH_SHORT).show()
            return
        }
        // Passes a new ArrayList, which is Serializable, so the extra holds a snapshot taken at
        // this moment.
        context.startActivity(Intent(context, SendActivity::class.java).putExtra("files", ArrayList(selectedFiles)))
    }
}

class SelectFileViewModel(app: Application) : BaseViewModel(app) {
    val context: Context get() = getApplication()
    val type = MutableLiveData<Int>()
    val files = MutableLiveData<List<TransferFile>>()

    fun load() = viewModelScope.launch(Dispatchers.IO) {
        // Reads type on the IO thread. Any type other than app or document produces an empty list.
        val list = when (type.value) {
            TabFileEntity.TYPE_APP -> AppFileLoadTask(this@SelectFileViewModel).execute()
            TabFileEntity.TYPE_DOCUMENT -> DocumentScanTask(this@SelectFileViewModel).execute()
            else -> emptyList()
        }
        // Switches back to the main thread to publish the list.
        withContext(Dispatchers.Main) { PublishFileListTask(this@SelectFileViewModel).execute(list) }
    }
}
