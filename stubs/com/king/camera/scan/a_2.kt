// Stand-in for the scanning library's camera scanner (com.king.camera.scan, obfuscated members; no registry serves
// them): b owner, c preview, d provider future, e bound camera, f config, g analyzer, h analysis on, i a result being
// handled, j analyzer executor, l result callback, m results, n beep manager. startCamera() binds through o_2 kind 2.
package com.king.camera.scan

import androidx.camera.core.Camera
import androidx.camera.core.imagecapture.o_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.king.camera.scan.analyze.Analyzer
import com.king.camera.scan.config.CameraConfig
import com.king.camera.scan.manager.BeepManager
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class a_2(@JvmField val b: LifecycleOwner, @JvmField val c: PreviewView, @JvmField val f: CameraConfig) {
    @JvmField val d: Future<ProcessCameraProvider> = CompletableFuture.completedFuture(ProcessCameraProvider.getInstance())
    @JvmField var e: Camera? = null
    @JvmField var g: Analyzer? = null
    @Volatile @JvmField var h = true
    @JvmField var i = false
    @JvmField var j: ExecutorService? = null
    @JvmField var l: Any? = null
    @JvmField val m = MutableLiveData<q6.a_2<*>>()
    @JvmField var n: BeepManager? = null

    fun startCamera() = o_2(this, 2).run()

    fun release() {
        ProcessCameraProvider.e(d.get())
        j?.shutdown()
    }
}
