/*
 * Serves three callback interfaces from one stored target. An item click moves the selection on an
 * AhzyVipFragment's view model, attachCompleter uses kind to choose a helper, and filter passes
 * the sizes to an ImageAnalysis helper with the target as a Size. Only attachCompleter reads kind.
 */
package androidx.camera.camera2.internal.compat.workaround

import adapter.OnItemClickListener
import android.util.Size
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.internal.encoder.EncodedDataImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * What target holds depends on which method is called. Each method casts it, and a mismatched
 * object throws ClassCastException.
 */
class b_2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any>, ResolutionFilter, OnItemClickListener {
    override fun onGoodSelected(
        itemView: View,
        view: View,
        item: Any
    ) {
        target as AhzyVipFragment
        item as GoodInfoWrap
        with(target) {
            // Clears the flag on the previous selection before the swap, so only the new item
            // stays marked; if stateGoods holds null, the ?. chain skips this.
            vm.stateGoods.value?.select?.set(false)
            vm.stateGoods.value = item
            item.select.set(true)
        }
    }

    /**
     * Any kind other than 0 or 2 takes the AtomicReference branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = when (kind) {
        0 -> WaitForRepeatingRequestStart.a(target as WaitForRepeatingRequestStart, completer)
        2 -> DeferrableSurface.c(target as DeferrableSurface, completer)
        else -> EncodedDataImpl.a(target as AtomicReference<Runnable>, completer)
    }

    /**
     * Only this method casts target to Size; rotationDegrees is passed on unchanged.
     */
    override fun filter(supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size>? =
        ImageAnalysis.c(target as Size, supportedSizes, rotationDegrees)

}
