// Stand-in for com.github.jenly1314:logx, which no registry serves: logs to android.util.Log.
package com.king.logx

import android.util.Log

object LogX {
    @JvmStatic
    fun d(msg: String) {
        Log.d("LogX", msg)
    }

    @JvmStatic
    fun e(t: Throwable) {
        Log.e("LogX", t.message, t)
    }
}
