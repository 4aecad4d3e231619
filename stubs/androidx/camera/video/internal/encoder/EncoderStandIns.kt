// Stand-ins for CameraX encoder internals (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.video.internal.encoder

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

interface InputBuffer

interface EncoderCallback {
    fun onEncodeStop()
}

interface Encoder {
    fun release()
}

class EncoderImpl : Encoder {
    var stopped = false
    var released = false

    override fun release() {
        released = true
    }

    companion object {
        @JvmStatic
        fun m(encoder: EncoderImpl) {
            encoder.stopped = true
        }

        @JvmStatic
        fun n(encoder: EncoderImpl) = encoder.release()
    }
}

class EncodedDataImpl {
    companion object {
        /** Leaves a closer in the reference that completes the completer when run. */
        @JvmStatic
        fun a(closer: AtomicReference<Runnable>, completer: CallbackToFutureAdapter.Completer<Any>): Any {
            closer.set(Runnable { completer.set(null) })
            return "Data closed"
        }
    }
}
