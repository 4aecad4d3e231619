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
 * What o holds depends on which method is called. Each method casts it, and a mismatched object
 * throws ClassCastException.
 */
class b_2(val o: Any, val n: Int) : CallbackToFutureAdapter.Resolver<Any>, ResolutionFilter, OnItemClickListener {
    override fun onGoodSelected(
        itemView: View,
        view: View,
        item: Any
    ) {
        o as AhzyVipFragment
        item as GoodInfoWrap
        with(o) {
            // Clears the old selection first so only one item stays selected. A null current value
            // skips the clear.
            vm.stateGoods.value?.select?.set(false)
            vm.stateGoods.value = item
            item.select.set(true)
        }
    }

    /**
     * Any n other than 0 or 2 takes the AtomicReference branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? = when (n) {
        0 -> WaitForRepeatingRequestStart.a(o as WaitForRepeatingRequestStart, completer)
        2 -> DeferrableSurface.c(o as DeferrableSurface, completer)
        else -> EncodedDataImpl.a(o as AtomicReference<Runnable>, completer)
    }

    override fun filter(supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size>? =
        ImageAnalysis.c(o as Size, supportedSizes, rotationDegrees)

}
