// Stand-in for CameraX's future helpers (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.core.impl.utils.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import future.SourceFuture

object Futures {
    /** Completes the completer with the source's outcome once the source is done. */
    @JvmStatic
    fun a(source: SourceFuture, completer: CallbackToFutureAdapter.Completer<Any>): Any {
        source.future.whenComplete { value, error ->
            if (error != null) completer.setException(error) else completer.set(value)
        }
        return "propagate[$source]"
    }
}
