// Stand-in for the list library's item-click listener (package adapter), which no registry serves.
package adapter

import android.view.View

interface OnItemClickListener {
    fun onGoodSelected(itemView: View, view: View, item: Any)
}
