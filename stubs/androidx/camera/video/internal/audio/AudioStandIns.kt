// Stand-ins for CameraX audio internals (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.video.internal.audio

import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.InputBuffer
import java.util.concurrent.Executor

/**
 * Empty in this stub, unlike CameraX's AudioStream, which declares start, stop, release, read and
 * setCallback.
 */
interface AudioStream {
    interface AudioStreamCallback
}

class AudioSource {
    var bufferProvider: BufferProvider<InputBuffer>? = null

    companion object {
        @JvmStatic
        fun h(source: AudioSource, provider: BufferProvider<InputBuffer>) {
            source.bufferProvider = provider
        }
    }
}

class BufferedAudioStream : AudioStream {
    var started = false
    var callback: AudioStream.AudioStreamCallback? = null
    var executor: Executor? = null

    companion object {
        @JvmStatic
        fun a(stream: BufferedAudioStream) {
            stream.started = true
        }

        @JvmStatic
        fun c(stream: BufferedAudioStream, callback: AudioStream.AudioStreamCallback, executor: Executor) {
            stream.callback = callback
            stream.executor = executor
        }
    }
}
