/*
 * Holds three untyped values that two callbacks read in different ways. On an activity result it
 * removes the fragment if it is still added, then forwards the result. As a resolver it passes the
 * values, with the completer, to ExtensionsManager.a.
 */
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
 * Results use first, second and third as fragment, manager and optional callback. The completer
 * uses them as version, context and provider.
 */
class c(
    val first: Any,
    val second: Any,
    val third: Any?,
) : ActivityResultCallback<Any>, CallbackToFutureAdapter.Resolver<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        val fragment = first as Fragment
        val fragmentManager = second as FragmentManager
        val delegate = third as ActivityResultCallback<ActivityResult>?
        result as ActivityResult

        // Only an added fragment is removed; commit schedules the transaction, so it runs after
        // this callback returns.
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }

        // Forwarded whether or not removal happened; a null third drops the result.
        delegate?.onActivityResult(result)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return ExtensionsManager.a(
            first as ClientVersion,
            second as Context,
            third as CameraProvider,
            completer,
        )
    }
}
