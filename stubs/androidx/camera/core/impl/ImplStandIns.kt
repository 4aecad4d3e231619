// Stand-ins for CameraX's impl classes (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.core.impl

import androidx.concurrent.futures.CallbackToFutureAdapter

enum class Timebase { UPTIME, REALTIME }

open class CameraCaptureCallback

class SessionConfig {
    class Builder {
        val cameraCaptureCallbacks = ArrayList<CameraCaptureCallback>()
    }
}

class DeferrableSurface {
    var terminationCompleter: CallbackToFutureAdapter.Completer<Any>? = null

    companion object {
        /** Keeps the completer that is completed when the surface terminates. */
        @JvmStatic
        fun c(surface: DeferrableSurface, completer: CallbackToFutureAdapter.Completer<Any>): Any {
            surface.terminationCompleter = completer
            return "DeferrableSurface-termination($surface)"
        }
    }
}
