// Stand-ins for CameraX's still-capture internals (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.core.imagecapture

import androidx.camera.core.ImageProxy

class TakePictureRequest(val onImage: (ImageProxy) -> Unit) {
    companion object {
        /** Hands a captured image to the request's callback. */
        @JvmStatic
        fun c(request: TakePictureRequest, image: ImageProxy) = request.onImage(image)
    }
}

class TakePictureManager {
    val queue = ArrayDeque<TakePictureRequest>()
    val issued = ArrayList<TakePictureRequest>()

    companion object {
        /** Issues the next queued request, if any. */
        @JvmStatic
        fun b(manager: TakePictureManager) {
            manager.queue.removeFirstOrNull()?.let { manager.issued.add(it) }
        }
    }
}
