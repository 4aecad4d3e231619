// Stand-ins for the media picker's fragments (com.luck.picture.lib; the served pictureselector has another API
// and lacks these obfuscated members). p() cancels the picker; k() is its view model.
package com.luck.picture.lib

import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.entity.LocalMedia

open class SelectorMainFragment : BaseSelectorFragment()

open class SelectorSystemFragment : BaseSelectorFragment()

class SelectorNumberPreviewFragment : BaseSelectorFragment() {
    class PreviewAdapter(@JvmField var p: MutableList<LocalMedia>?, @JvmField var q: LocalMedia?)

    var R_2: PreviewAdapter? = null
    lateinit var rvGallery: RecyclerView
}
