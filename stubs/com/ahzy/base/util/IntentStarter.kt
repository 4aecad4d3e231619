// Stand-in for the maker's framework (com.ahzy.*), which no registry serves: builds and starts an activity intent.
package com.ahzy.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

class IntentStarter private constructor(private val context: Context) {
    var flags: Int = 0

    fun startActivity(cls: Class<*>, extras: Bundle?) {
        val intent = Intent(context, cls).addFlags(flags)
        if (extras != null) intent.putExtras(extras)
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = IntentStarter(context)
    }
}
