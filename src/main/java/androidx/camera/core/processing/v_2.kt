/*
 * Chooses an action by kind: 0 passes the target to SurfaceEdge.c, and any other kind scrolls the
 * preview fragment's gallery.
 */
package androidx.camera.core.processing

import com.luck.picture.lib.SelectorNumberPreviewFragment

class v_2(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                SurfaceEdge.c(target as SurfaceEdge)
            }

            else -> {
                target as SelectorNumberPreviewFragment
                val previewAdapter = target.R_2
                // indexOf returns -1 when q is absent, so a null list and a missing item both skip
                // the scroll.
                val pos = if (previewAdapter?.p != null) {
                    previewAdapter.p!!.indexOf(previewAdapter.q)
                } else {
                    -1
                }
                if (pos >= 0) {
                    target.rvGallery.smoothScrollToPosition(pos)
                }
            }
        }
    }
}
