/*
 * Replaces the model's file list with the given one in a single assignment, dropping any earlier
 * list.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.allevia.androidmovingsynchronizationassistant.model.TransferFile

class PublishFileListTask(private val model: SelectFileViewModel) {
    fun execute(files:List<TransferFile>){
        model.files.value = files
    }
}
