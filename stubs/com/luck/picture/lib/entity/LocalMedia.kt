// Stand-in for the media picker's media item (com.luck.picture.lib).
package com.luck.picture.lib.entity

data class LocalMedia(val path: String, val mimeType: String)
