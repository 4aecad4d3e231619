// Stand-in for the media picker's confirm block (com.luck.picture.lib, obfuscated): hands the selection to the
// result listener.
package com.luck.picture.lib.base

import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class b_2(private val fragment: BaseSelectorFragment, private val result: List<LocalMedia>, private val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.p.listenerInfo?.onResultCallbackListener?.onResult(result)
        return Unit
    }
}
