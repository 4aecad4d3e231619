// Stand-in for the media picker's selection cache (package selection), which no registry serves: one shared list.
package selection

import com.luck.picture.lib.entity.LocalMedia

class LocalMediaQueueCache {
    val selectedMedia = ArrayList<LocalMedia>()

    object Holder {
        val instance = LocalMediaQueueCache()
    }
}
