/*
 * Writes each message to logcat and appends it, prefixed with the current HH:mm:ss time, to the
 * log list and the log text in LogInfoRepository, holding that object's lock so the two stay in
 * step.
 */
package com.allevia.androidmovingsynchronizationassistant.util

import android.util.Log
import com.allevia.androidmovingsynchronizationassistant.repository.LogInfoRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppLogger {
    fun log(msg: String) {
        Log.d("AppLogger", msg)
        val line = SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Date()) + " " + msg
        synchronized(LogInfoRepository) {
            LogInfoRepository.logList.add(line)
            LogInfoRepository.logContent += line + "\n"
        }
    }
}
