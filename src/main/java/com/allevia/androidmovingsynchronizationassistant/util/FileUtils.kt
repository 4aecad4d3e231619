/*
 * Collects file data for the send screens. It lists the apps the user installed, walks a directory
 * tree for documents, and formats byte counts for display.
 */
package com.allevia.androidmovingsynchronizationassistant.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import com.allevia.androidmovingsynchronizationassistant.model.Document
import java.io.File
import java.util.Locale

object FileUtils {
    class AppInfo(val name: String?, val apkPath: String, val icon: Drawable?)

    /** Apps the user installed (system apps left out), with the path of their apk. */
    fun getInstalledApps(context: Context): List<AppInfo> {
        val pm = context.packageManager
        /**
         * The flag test reads as (flags and FLAG_SYSTEM) == 0, because Kotlin's infix and binds
         * tighter than ==. An app with no sourceDir gets "", and an app whose icon fails to load
         * gets a null icon.
         */
        return pm.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { AppInfo(pm.getApplicationLabel(it).toString(), it.sourceDir ?: "", runCatching { pm.getApplicationIcon(it) }.getOrNull()) }
    }

    /** Adds the files under dir whose extension is listed, each path once. */
    fun scanDirectory(dir: File, extensions: Array<String>, documents: MutableList<Document>) {
        // listFiles returns null for a directory it cannot read, and the walk then skips that
        // directory.
        dir.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                scanDirectory(file, extensions, documents)
            } else if (file.extension.lowercase(Locale.ROOT) in extensions && documents.none { it.filePath == file.absolutePath }) {
                documents.add(Document(file.name, file.length(), file.absolutePath))
            }
        }
    }

    /**
     * Examples: 512 gives "512B", 1536 gives "1.5KB" and 1048576 gives "1.0MB". Locale.ROOT keeps
     * a dot as the decimal separator.
     */
    fun formatSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.ROOT, "%.1fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.1fMB", size / 1024.0 / 1024)
        else -> String.format(Locale.ROOT, "%.2fGB", size / 1024.0 / 1024 / 1024)
    }
}
