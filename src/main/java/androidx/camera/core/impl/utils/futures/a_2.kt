/*
 * Serves three callbacks from one target, and each method casts it to its own type. filter keeps
 * the sizes whose shorter side fits a PreviewSizeConfig's maxResolution. attachCompleter delegates
 * to Futures.a with a SourceFuture. onActivityResult hands a selector fragment's results on.
 */
package androidx.camera.core.impl.utils.futures

import android.util.Size
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import camera.PreviewSizeConfig
import com.king.logx.LogX
import com.luck.picture.lib.SelectorSystemFragment
import com.luck.picture.lib.i0_2
import future.SourceFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.min

class a_2(val target: Any) : ResolutionFilter,
    CallbackToFutureAdapter.Resolver<Any>, ActivityResultCallback<Any> {

    override fun filter(supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size> {
        val self = target as PreviewSizeConfig
        LogX.d("Preview supportedSizes: $supportedSizes")

        // filter
        val filteredSizes: MutableList<Size> = mutableListOf()
        for (size in supportedSizes) {
            // Comparing the shorter side ignores orientation: with maxResolution 1080, 1920x1080
            // passes on 1080 and 2560x1440 fails on 1440. Input order is kept.
            if (min(size.width, size.height) <= self.maxResolution) filteredSizes.add(size)
        }

        // Can be empty when no size fits; nothing is added in its place.
        return filteredSizes
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return Futures.a(target as SourceFuture, completer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        target as SelectorSystemFragment
        (result as List<*>).apply {
            // An empty result list takes the target.p() path and launches nothing.
            if (isEmpty()) {
                target.p()
            } else {
                // A non-empty list goes to i0_2, which runs as a coroutine in the viewModelScope
                // of target.k().
                target.k().viewModelScope.launch(
                    block = i0_2(target, this@apply, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

}
