// Stand-ins for CameraX video (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.video

import android.net.Uri
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.Timebase
import androidx.camera.video.internal.encoder.Encoder
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicBoolean

class QualitySelector

class VideoSpec {
    class Builder {
        var qualitySelector: QualitySelector? = null
    }
}

/**
 * Unlike CameraX's Recorder, which records video to its outputs, this one starts no recording: its
 * static helpers only store their arguments in public fields.
 */
class Recorder {
    class RecordingRecord
    var surfaceRequest: SurfaceRequest? = null
    var timebase: Timebase? = null
    var outputUri: Uri? = null
    var transformationInfo: SurfaceRequest.TransformationInfo? = null
    val completers = HashMap<RecordingRecord, CallbackToFutureAdapter.Completer<Any>>()

    /**
     * CameraX's Recorder.Builder offers setters and build(); this Builder has neither, and b only
     * puts the selector into the spec builder.
     */
    class Builder {
        companion object {
            @JvmStatic
            fun b(selector: QualitySelector, spec: VideoSpec.Builder) {
                spec.qualitySelector = selector
            }
        }
    }

    companion object {
        @JvmStatic
        fun a(recorder: Recorder, request: SurfaceRequest, timebase: Timebase) {
            recorder.surfaceRequest = request
            recorder.timebase = timebase
        }

        @JvmStatic
        fun c(recorder: Recorder) {
            recorder.surfaceRequest = null
            recorder.completers.clear()
        }

        @JvmStatic
        fun d(recorder: Recorder, completer: CallbackToFutureAdapter.Completer<Any>, record: RecordingRecord): Any {
            recorder.completers[record] = completer
            return "recordingStart"
        }

        @JvmStatic
        fun e(recorder: Recorder, uri: Uri) {
            recorder.outputUri = uri
        }

        @JvmStatic
        fun i(recorder: Recorder, request: SurfaceRequest, timebase: Timebase) = a(recorder, request, timebase)

        @JvmStatic
        fun j(recorder: Recorder, completer: CallbackToFutureAdapter.Completer<Any>, record: RecordingRecord): Any {
            recorder.completers[record] = completer
            return "recordingFinalize"
        }

        @JvmStatic
        fun m(recorder: Recorder, info: SurfaceRequest.TransformationInfo) {
            recorder.transformationInfo = info
        }

        @JvmStatic
        fun n(encoder: Encoder) = encoder.release()
    }
}

class VideoEncoderSession {
    var surfaceResult: SurfaceRequest.Result? = null
    var terminated = false
    var releaseCompleter: CallbackToFutureAdapter.Completer<Any>? = null

    companion object {
        @JvmStatic
        fun b(session: VideoEncoderSession, result: SurfaceRequest.Result) {
            session.surfaceResult = result
        }

        @JvmStatic
        fun f(session: VideoEncoderSession) {
            session.terminated = true
        }

        @JvmStatic
        fun g(session: VideoEncoderSession, completer: CallbackToFutureAdapter.Completer<Any>): Any {
            session.releaseCompleter = completer
            return "ReleasedFuture $session"
        }
    }
}

class VideoCapture {
    companion object {
        /** Takes the callback out of the session once, the first time it is asked. */
        @JvmStatic
        fun b(removed: AtomicBoolean, builder: SessionConfig.Builder, callback: CameraCaptureCallback) {
            if (!removed.getAndSet(true)) builder.cameraCaptureCallbacks.remove(callback)
        }
    }
}
