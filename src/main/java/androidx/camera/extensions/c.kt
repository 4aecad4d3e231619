package androidx.camera.extensions

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraProvider
import androidx.camera.extensions.internal.ClientVersion
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Results use n, o and p as fragment, manager and optional callback. The completer uses them as
 * version, context and provider.
 */
class c(
    val n: Any,
    val o: Any,
    val p: Any?,
) : ActivityResultCallback<Any>, CallbackToFutureAdapter.Resolver<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        val fragment = n as Fragment
        val fragmentManager = o as FragmentManager
        val delegate = p as ActivityResultCallback<ActivityResult>?
        result as ActivityResult

        // The fragment is removed only while it is still added, but the delegate is notified
        // either way.
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }

        // A null delegate drops the result.
        delegate?.onActivityResult(result)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return ExtensionsManager.a(
            n as ClientVersion,
            o as Context,
            p as CameraProvider,
            completer,
        )
    }
}
