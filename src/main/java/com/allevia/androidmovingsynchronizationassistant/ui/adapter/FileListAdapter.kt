/*
 * Binds TransferFile rows to a RecyclerView and, when a callback is given, keeps a set of ticked
 * files. A row click toggles its file in selected, rebinds that row and sends the callback a copy
 * of the selection in the order the files were ticked. Replacing files drops ticked entries that
 * are no longer in the list.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.util.FileUtils

/** A list of files; with onSelectionChanged each row can be ticked, and the ticked files are reported. */
class FileListAdapter(private val onSelectionChanged: ((List<TransferFile>) -> Unit)? = null) : RecyclerView.Adapter<FileListAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val size: TextView = view.findViewById(R.id.tv_size)
        val check: CheckBox = view.findViewById(R.id.cb_select)
    }

    var files: List<TransferFile> = emptyList()
        set(value) {
            field = value
            // Matching uses data-class equality on type, fileName, size and path; appIcon is
            // outside the constructor, so it does not count.
            selected.retainAll(value.toSet())
            notifyDataSetChanged()
        }
    private val selected = LinkedHashSet<TransferFile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false))

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = files[position]
        holder.name.text = file.fileName
        holder.size.text = FileUtils.formatSize(file.size)
        if (file.appIcon != null) holder.icon.setImageDrawable(file.appIcon) else holder.icon.setImageResource(R.drawable.ic_file)
        // Without a callback, rows are display only: the box is hidden and clicks return early
        // below.
        holder.check.visibility = if (onSelectionChanged == null) View.GONE else View.VISIBLE
        holder.check.isChecked = file in selected
        holder.itemView.setOnClickListener {
            val listener = onSelectionChanged ?: return@setOnClickListener
            // remove returns false when the file was not ticked, so this one line toggles it.
            if (!selected.remove(file)) selected.add(file)
            notifyItemChanged(holder.bindingAdapterPosition)
            listener(selected.toList())
        }
    }
}
