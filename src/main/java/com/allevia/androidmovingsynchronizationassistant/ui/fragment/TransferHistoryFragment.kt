/*
 * Shows transfer history filtered by file type. Both view models read the fragment's arguments.
 * The tab bar is filled from TabFileEntity.FILE_TABS; selecting a tab styles it, loads that tab's
 * file type into HistoryListViewModel and refreshes the list. The list's files feed a display-only
 * FileListAdapter, and both pull-to-refresh and changes to TransferHistoryViewModel.histories
 * trigger a refresh. onDestroy releases TransferHistoryViewModel.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.BaseListFragment
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.databinding.LayoutFileTabBinding
import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FileTypeArgsSetter
import com.allevia.androidmovingsynchronizationassistant.ui.activity.HistoryListObserver
import com.allevia.androidmovingsynchronizationassistant.ui.activity.ObserverDispatcher
import com.allevia.androidmovingsynchronizationassistant.ui.activity.SelectedTabStyler
import com.allevia.androidmovingsynchronizationassistant.ui.activity.UnselectedTabStyler
import com.allevia.androidmovingsynchronizationassistant.ui.adapter.FileListAdapter
import com.allevia.androidmovingsynchronizationassistant.viewmodel.HistoryListViewModel
import com.allevia.androidmovingsynchronizationassistant.viewmodel.TransferHistoryViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.android.viewmodel.ext.android.viewModel

/** The transfers of one type ("type": 1 sent, 2 received), under one tab per file type. */
class TransferHistoryFragment : BaseListFragment<TransferFile>() {
    private val viewModel: TransferHistoryViewModel by viewModel()
    private val listViewModel: HistoryListViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transfer_history, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadArguments(requireArguments())
        listViewModel.loadArguments(requireArguments())
        // This is BaseListFragment's field, which is nullable, hence the safe call.
        swipeRefreshLayout = view.findViewById(R.id.srl_history)
        swipeRefreshLayout?.setOnRefreshListener { listViewModel.refresh() }
        // No selection callback is given, so rows show without tick boxes.
        val adapter = FileListAdapter()
        view.findViewById<RecyclerView>(R.id.rv_history).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val tabs = TabFileEntity.FILE_TABS
        val titles = tabs.map { it.name }
        val selectedStyler = SelectedTabStyler(titles)
        val unselectedStyler = UnselectedTabStyler(titles)
        val tabLayout = view.findViewById<TabLayout>(R.id.tl_file_type)
        tabs.indices.forEach {
            // Each tab gets its own inflated view, which is attached to the tab rather than to the
            // layout.
            val tabBinding = LayoutFileTabBinding.inflate(layoutInflater, tabLayout, false)
            unselectedStyler(tabBinding, it)
            // false adds the tab unselected, so no selection event fires while the tabs are built.
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.root), false)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedStyler(LayoutFileTabBinding.bind(tab.customView!!), tab.position)
                // A fresh bundle is filled by FileTypeArgsSetter from the selected entry; for
                // example, position 1 gives the 文档 entry with type TYPE_DOCUMENT, which is 2.
                listViewModel.loadArguments(Bundle().apply(FileTypeArgsSetter(tabs[tab.position])))
                listViewModel.refresh()
            }

            // Restyles the tab being left, so only the current tab keeps the selected style.
            override fun onTabUnselected(tab: TabLayout.Tab) = unselectedStyler(LayoutFileTabBinding.bind(tab.customView!!), tab.position)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The unchecked cast expects files to hold TransferFile items.
        listViewModel.files.observe(viewLifecycleOwner, HistoryListObserver { adapter.files = it as List<TransferFile> })
        listViewModel.refreshing.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        // a new transfer of this type reloads the list
        viewModel.histories.observe(viewLifecycleOwner, ObserverDispatcher({ _: Any? -> listViewModel.refresh() }, 0))
        // Must come after the listener is added: selecting tab 0 fires onTabSelected, which sets
        // the first file type and loads the list.
        tabLayout.selectTab(tabLayout.getTabAt(0))
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not when only its view is.
        viewModel.release()
        super.onDestroy()
    }
}
