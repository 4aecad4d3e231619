/*
 * Forwards each click to onCameraClick on holder.n, skipping it when n is null.
 */
package app.clicks

import android.view.View
import com.luck.picture.lib.adapter.CameraViewHolder

class CameraViewHolderClickListener(val holder: CameraViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.n?.onCameraClick()
    }
}
