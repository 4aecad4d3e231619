// Stand-ins for the media picker's configuration (com.luck.picture.lib): the media type and the result listener.
package com.luck.picture.lib.config

import com.luck.picture.lib.entity.LocalMedia

enum class MediaType { ALL, IMAGE, VIDEO, AUDIO }

interface OnResultCallbackListener {
    fun onResult(result: List<LocalMedia>)
    fun onCancel()
}

class ListenerInfo(val onResultCallbackListener: OnResultCallbackListener?)

class SelectorConfig(var mediaType: MediaType = MediaType.ALL, var listenerInfo: ListenerInfo? = null)
