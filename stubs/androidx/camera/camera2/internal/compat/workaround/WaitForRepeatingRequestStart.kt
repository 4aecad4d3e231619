// Stand-in for CameraX's camera2 workaround class (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.camera2.internal.compat.workaround

import androidx.concurrent.futures.CallbackToFutureAdapter

class WaitForRepeatingRequestStart {
    var startCompleter: CallbackToFutureAdapter.Completer<Any>? = null

    companion object {
        /** Keeps the completer that is completed when the repeating request starts. */
        @JvmStatic
        fun a(wait: WaitForRepeatingRequestStart, completer: CallbackToFutureAdapter.Completer<Any>): Any {
            wait.startCompleter = completer
            return "WaitForRepeatingRequestStart[$wait]"
        }
    }
}
