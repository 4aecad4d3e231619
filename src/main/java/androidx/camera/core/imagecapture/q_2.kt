package androidx.camera.core.imagecapture

import android.content.Context
import android.widget.Toast
import androidx.camera.core.ImageProxy
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.InputBuffer

/**
 * n picks the branch, and o and p must match that branch's casts or run throws ClassCastException.
 */
class q_2(val n: Int, val o: Any, val p: Any) : Runnable {
    override fun run() {
        when (n) {
            0 -> {
                TakePictureRequest.c(
                    o as TakePictureRequest,
                    p as ImageProxy,
                )
            }

            1 -> {
                AudioSource.h(
                    o as AudioSource,
                    p as BufferProvider<InputBuffer>
                )
            }

            else -> {
                // Any n other than 0 or 1 shows a toast. This needs a Looper thread.
                Toast.makeText(
                    o as Context,
                    p as CharSequence,
                    Toast.LENGTH_SHORT,
                ).show()
            }

        }
    }
}
