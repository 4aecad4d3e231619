// Stand-in for the scanning library's analyzers (com.king.camera.scan): QR codes are decoded by the served zxing core.
package com.king.camera.scan.analyze

import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

interface Analyzer {
    fun analyze(image: ImageProxy): q6.a_2<*>?
}

class QRCodeAnalyzer : Analyzer {
    override fun analyze(image: ImageProxy): q6.a_2<*>? {
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            q6.a_2(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: NotFoundException) {
            null
        }
    }
}
