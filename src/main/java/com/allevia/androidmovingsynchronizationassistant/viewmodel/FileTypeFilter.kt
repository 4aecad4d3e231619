/*
 * Keeps only transfer files whose type equals the one given at construction.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.allevia.androidmovingsynchronizationassistant.model.TransferFile

class FileTypeFilter(private val type:Int):(TransferFile) -> Boolean {
    override fun invoke(file: TransferFile): Boolean {
        return  file.type==type
    }

}
