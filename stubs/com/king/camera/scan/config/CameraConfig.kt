// Stand-in for the scanning library's camera options (com.king.camera.scan): the back camera, default use cases.
package com.king.camera.scan.config

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview

class CameraConfig {
    @JvmField val lensFacing = 1

    fun buildPreview(builder: Preview.Builder): Preview = builder.build()

    fun buildImageAnalysis(builder: ImageAnalysis.Builder): ImageAnalysis = builder.build()
}
