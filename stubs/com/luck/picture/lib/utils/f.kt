// Stand-in for the media picker's mime-type helpers (com.luck.picture.lib, obfuscated): l is video, k is audio.
package com.luck.picture.lib.utils

object f {
    @JvmStatic
    fun l(mimeType: String?): Boolean = mimeType?.startsWith("video") == true

    @JvmStatic
    fun k(mimeType: String?): Boolean = mimeType?.startsWith("audio") == true
}
