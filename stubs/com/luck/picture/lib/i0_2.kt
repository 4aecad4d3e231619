// Stand-in for the media picker's system-picker result block (com.luck.picture.lib, obfuscated): wraps each
// returned content Uri as a LocalMedia, adds it to the selection and hands the selection to the result listener.
package com.luck.picture.lib

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import selection.LocalMediaQueueCache
import kotlin.coroutines.Continuation

class i0_2(private val fragment: SelectorSystemFragment, private val result: List<*>, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val selected = LocalMediaQueueCache.Holder.instance.selectedMedia
        result.filterIsInstance<Uri>().forEach {
            selected.add(LocalMedia(it.toString(), fragment.context?.contentResolver?.getType(it) ?: ""))
        }
        fragment.p.listenerInfo?.onResultCallbackListener?.onResult(selected.toList())
        return Unit
    }
}
