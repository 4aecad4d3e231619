// Stand-in for CameraX's resolution filter (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.core.resolutionselector

import android.util.Size

interface ResolutionFilter {
    fun filter(supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size>?
}
