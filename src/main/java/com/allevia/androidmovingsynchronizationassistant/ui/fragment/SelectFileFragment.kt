/*
 * Lists one file type's files with tick boxes. The tab comes from the arguments, and its type is
 * set on SelectFileViewModel before load(). Each change in ticks sends the current list to
 * PrepareTransferViewModel.updateSelection under that type.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity
import com.allevia.androidmovingsynchronizationassistant.ui.adapter.FileListAdapter
import com.allevia.androidmovingsynchronizationassistant.viewmodel.PrepareTransferViewModel
import com.allevia.androidmovingsynchronizationassistant.viewmodel.SelectFileViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/** The files of one type ("tab_file"); the ticked ones become that type's part of the selection. */
class SelectFileFragment : Fragment(R.layout.fragment_select_file) {
    private val viewModel: SelectFileViewModel by viewModel()
    /**
     * Shared with the host activity, so every tab's page writes into the same model.
     */
    private val prepareViewModel: PrepareTransferViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val tab = requireArguments().getParcelable<TabFileEntity>("tab_file")!!
        val adapter = FileListAdapter { prepareViewModel.updateSelection(tab.type, it) }
        view.findViewById<RecyclerView>(R.id.rv_files).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The observer is registered before load() so the first result reaches the adapter, and it
        // follows the view's lifecycle rather than the fragment's.
        viewModel.files.observe(viewLifecycleOwner) { adapter.files = it }
        viewModel.type.value = tab.type
        viewModel.load()
    }
}
