package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.os.Environment
import com.allevia.androidmovingsynchronizationassistant.model.Document
import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.util.FileUtils
import java.io.File

class DocumentScanTask(private val model: SelectFileViewModel) {
    fun execute():List<TransferFile>{
        val documents=ArrayList<Document>()
        // Extensions are listed without a leading dot.
        val extensions=arrayOf(
            "doc", "docx",
            "xls", "xlsx",
            "ppt", "pptx",
            "pdf", "txt",
            "rtf","odt", "ods", "odp"
        )
        // the same folder may be reached by several paths; scan each one once
        arrayOf(
            Environment.getExternalStorageDirectory(),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            File(Environment.getExternalStorageDirectory(), "Download")
        ).distinctBy { it.absolutePath }.forEach { dir ->
            if (dir.exists() && dir.isDirectory) {
                // Matches from every folder accumulate into the one documents list.
                FileUtils.scanDirectory(dir, extensions, documents)
            }
        }
        // If no folder exists, the list is empty. Type is read from the model here, with the app type
        // when unset. Missing names get a placeholder.
        return documents.map {
            TransferFile(
                model.type.value ?: TabFileEntity.TYPE_APP,
                it.name ?: "未知文件",
                it.size,
                it.filePath,
            )
        }
    }
}
