// Stand-in for the maker's progress view (com.ahzy.view), which no registry serves: a determinate progress bar.
package com.ahzy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    init {
        isIndeterminate = false
        max = 100
    }
}
