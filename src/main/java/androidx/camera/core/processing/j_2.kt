package androidx.camera.core.processing

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.base.b_2
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.utils.f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selection.LocalMediaQueueCache

/**
 * kind picks the branch, and any kind from 4 up runs the selector branch. target must match that
 * branch's cast.
 */
class j_2(val target: Any, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                DefaultSurfaceProcessor.a(target as CallbackToFutureAdapter.Completer<Unit>)
            }

            1 -> {
                ProcessCameraProvider.e(target as ProcessCameraProvider)
            }

            2 -> {
                EncoderImpl.n(target as EncoderImpl)
            }

            3 -> {
                ContentLoadingProgressBar.a(target as ContentLoadingProgressBar)

            }

            else -> {
                target as BaseSelectorFragment
                // This selection is read only by the mime-type loop.
                val result = LocalMediaQueueCache.Holder.instance.selectedMedia
                val config = target.p
                // throws when the config has no listener info
                config.listenerInfo!!
                // The loop runs only when every media type is allowed.
                if (config.mediaType == MediaType.ALL) {
                    // the results of these checks are not used
                    for (media in result) {
                        if (f.l(media.mimeType)) {
                            continue
                        }
                        f.k(media.mimeType)
                    }
                }
                // The copy gives the coroutine a snapshot that later changes to the shared cache
                // do not affect.
                val selectedResult = LocalMediaQueueCache.Holder.instance.selectedMedia.toMutableList()
                target.apply {
                    // This is cancelled together with the view model returned by target.k().
                    k().viewModelScope.launch(
                        block = b_2(this@apply, selectedResult, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
