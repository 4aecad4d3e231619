// Stand-in for CameraX's preview view (androidx.camera): a plain dark frame, since no camera picture is drawn.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setBackgroundColor(Color.DKGRAY)
    }

    val surfaceProvider = Preview.SurfaceProvider { }
}
