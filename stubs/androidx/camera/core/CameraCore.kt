// Stand-in for CameraX core (androidx.camera), whose served classes lack the obfuscated members the code calls.
// The camera is a device and is not rebuilt: ProcessCameraProvider feeds the analyzer frames read from the image
// file named by the system property "camera.stub.frame" (see the README).
package androidx.camera.core

import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.resolutionselector.ResolutionFilter
import java.util.concurrent.Executor

class CameraSelector private constructor(val lensFacing: Int?) {
    class Builder {
        private var lensFacing: Int? = null
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }
}

interface Camera

interface CameraProvider

class ResolutionInfo(val resolution: Size)

abstract class UseCase {
    var resolutionInfo: ResolutionInfo? = null
}

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    var surfaceProvider: SurfaceProvider? = null

    class Builder {
        fun build() = Preview()
    }
}

/** One analysed frame: the bitmap the stand-in camera read. */
class ImageProxy(val bitmap: Bitmap)

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    var executor: Executor? = null
    var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    class Builder {
        fun setOutputImageFormat(format: Int) = this
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1

        /** Sizes that fit inside the given maximum, in either orientation. */
        @JvmStatic
        fun c(max: Size, supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size> =
            supportedSizes.filterTo(ArrayList()) { it.width * it.height <= max.width * max.height }
    }
}

class DynamicRange

class SurfaceRequest(val resolution: Size) {
    class Result(val code: Int)
    class TransformationInfo(val rotationDegrees: Int)
    fun interface TransformationInfoListener {
        fun onTransformationInfoUpdate(transformationInfo: TransformationInfo)
    }
}
