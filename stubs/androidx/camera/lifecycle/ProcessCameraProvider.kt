// Stand-in for CameraX's camera provider (androidx.camera): the device. Binding starts a thread that hands the
// image file named by the system property "camera.stub.frame" to the analysis use case every 100 ms, until the
// use cases are unbound or the lifecycle is destroyed.
package androidx.camera.lifecycle

import android.graphics.BitmapFactory
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.ResolutionInfo
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ProcessCameraProvider private constructor() : CameraProvider {
    @Volatile private var bound: List<UseCase> = emptyList()
    @Volatile var shutDown = false
        private set

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        val list = useCases.toList()
        bound = list
        val path = System.getProperty(FRAME_PROPERTY)
        val frame = path?.let { BitmapFactory.decodeFile(it) }
        if (frame != null) list.forEach { it.resolutionInfo = ResolutionInfo(Size(frame.width, frame.height)) }
        Thread {
            while (bound === list && frame != null && !shutDown) {
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) break
                list.filterIsInstance<ImageAnalysis>().forEach { analysis ->
                    analysis.executor?.execute { analysis.analyzer?.analyze(ImageProxy(frame)) }
                }
                Thread.sleep(100)
            }
        }.start()
        return object : Camera {}
    }

    fun unbindAll() {
        bound = emptyList()
    }

    companion object {
        const val FRAME_PROPERTY = "camera.stub.frame"

        @JvmStatic
        fun getInstance(): ProcessCameraProvider = ProcessCameraProvider()

        /** Shuts the provider down: no more frames. */
        @JvmStatic
        fun e(provider: ProcessCameraProvider) {
            provider.unbindAll()
            provider.shutDown = true
        }
    }
}
