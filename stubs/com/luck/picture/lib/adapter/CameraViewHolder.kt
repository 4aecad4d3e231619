// Stand-in for the media picker's camera cell (com.luck.picture.lib): n is the listener a tap on it calls.
package com.luck.picture.lib.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun interface OnCameraClickListener {
        fun onCameraClick()
    }

    @JvmField var n: OnCameraClickListener? = null
}
