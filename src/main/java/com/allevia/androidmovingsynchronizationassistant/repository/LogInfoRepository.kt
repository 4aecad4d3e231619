package com.allevia.androidmovingsynchronizationassistant.repository

import java.util.Collections

/** The app's log lines, as a list and as one text. */
object LogInfoRepository {
    @Volatile
    var logContent = ""
    val logList: MutableList<String> = Collections.synchronizedList(ArrayList())
}
