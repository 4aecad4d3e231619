package androidx.camera.core.imagecapture

import android.content.Context
import android.widget.Toast
import androidx.camera.core.ImageProxy
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.InputBuffer

/**
 * kind picks the branch, and target and argument must match that branch's casts or run throws
 * ClassCastException.
 */
class q_2(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                TakePictureRequest.c(
                    target as TakePictureRequest,
                    argument as ImageProxy,
                )
            }

            1 -> {
                AudioSource.h(
                    target as AudioSource,
                    argument as BufferProvider<InputBuffer>
                )
            }

            else -> {
                // Any kind other than 0 or 1 shows a toast. This needs a Looper thread.
                Toast.makeText(
                    target as Context,
                    argument as CharSequence,
                    Toast.LENGTH_SHORT,
                ).show()
            }

        }
    }
}
