package com.allevia.androidmovingsynchronizationassistant.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A file-type tab: its title and the type its files carry. */
class TabFileEntity(val name: String, val type: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(type)
    }

    override fun describeContents() = 0

    companion object {
        const val TYPE_APP = 1
        const val TYPE_DOCUMENT = 2

        /** The file types this app moves, in tab order. */
        val FILE_TABS = listOf(TabFileEntity("应用", TYPE_APP), TabFileEntity("文档", TYPE_DOCUMENT))

        @JvmField
        val CREATOR = object : Parcelable.Creator<TabFileEntity> {
            override fun createFromParcel(source: Parcel) = TabFileEntity(source.readString()!!, source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<TabFileEntity>(size)
        }
    }
}

/** A file to send or one that was received; the icon stays on this device. */
data class TransferFile(val type: Int, val fileName: String, val size: Long, val path: String) : Serializable {
    @Transient
    var appIcon: Drawable? = null
}

/** What the receiver tells the sender about itself. */
data class DeviceInfo(val brand: String, val model: String, val sdkInt: Int)

data class Document(val name: String?, val size: Long, val filePath: String)
