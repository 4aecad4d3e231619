// Stand-in for androidx.core's ContentLoadingProgressBar, whose served class lacks the obfuscated member a (hide).
package androidx.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

class ContentLoadingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs, 0) {
    companion object {
        /** Hides the bar. */
        @JvmStatic
        fun a(bar: ContentLoadingProgressBar) {
            bar.visibility = View.GONE
        }
    }
}
