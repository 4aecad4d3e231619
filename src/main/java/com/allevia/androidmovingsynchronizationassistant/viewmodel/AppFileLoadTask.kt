/*
 * Builds a transfer list from installed apps by copying each app's APK path, file size and icon
 * into a TransferFile whose type comes from the model's current selection. Size is read from disk
 * with File.length and is 0 for a blank path; File.length also gives 0 when the file can't be
 * read.
 */
package com.allevia.androidmovingsynchronizationassistant.viewmodel

import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.util.FileUtils
import java.io.File

class AppFileLoadTask(private val model: SelectFileViewModel) {
    fun execute():List<TransferFile>{
        val apps= FileUtils.getInstalledApps(model.context)
        val files=ArrayList<TransferFile>(apps.size)
        var appFilePath:String
        var length:Long
        var type:Int
        apps.forEach {
            appFilePath=it.apkPath
            length=appFilePath.takeIf {path->
                path.isNotBlank()
            }?.let { path ->
                File(path).length()
            } ?:0L
            // Falls back to the app type when the model's type is unset.
            type=model.type.value?:TabFileEntity.TYPE_APP
            // Apps without a name get a placeholder label.
            files.add(TransferFile(type, it.name?:"未知文件",length, appFilePath).apply {
                this.appIcon=it.icon
            })
        }
        return files
    }
}
