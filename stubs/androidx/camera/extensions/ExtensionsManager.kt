// Stand-in for CameraX extensions (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.extensions

import android.content.Context
import androidx.camera.core.CameraProvider
import androidx.camera.extensions.internal.ClientVersion
import androidx.concurrent.futures.CallbackToFutureAdapter

class ExtensionsManager(val provider: CameraProvider, val version: ClientVersion) {
    companion object {
        /** Completes the completer with a manager for the provider. */
        @JvmStatic
        fun a(version: ClientVersion, context: Context, provider: CameraProvider, completer: CallbackToFutureAdapter.Completer<Any>): Any {
            completer.set(ExtensionsManager(provider, version))
            return "ExtensionsManager#getInstance"
        }
    }
}
