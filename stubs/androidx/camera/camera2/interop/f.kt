// Stand-in for the scanning library's analyzer glue (obfuscated, no registry serves it): decodes each frame with
// the scanner's analyzer while analysis is on, and posts a found code to the scanner's result LiveData.
package androidx.camera.camera2.interop

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.king.camera.scan.a_2

class f(private val scan: a_2) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        if (!scan.h) return
        val result = scan.g?.analyze(image) ?: return
        scan.m.postValue(result)
    }
}
