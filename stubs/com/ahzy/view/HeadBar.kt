// Stand-in for the maker's title bar (com.ahzy.view), which no registry serves: a back arrow and a title.
package com.ahzy.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val titleView = TextView(context).apply { textSize = 18f }
    private val backView = TextView(context).apply {
        text = "<"
        textSize = 20f
        setPadding(32, 0, 32, 0)
        setOnClickListener { (context as? Activity)?.finish() }
    }

    init {
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
