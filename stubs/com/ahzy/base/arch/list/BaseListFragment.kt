// Stand-in for the maker's framework (com.ahzy.*), which no registry serves: a list page with a pull-to-refresh view.
package com.ahzy.base.arch.list

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class BaseListFragment<T> : Fragment() {
    var swipeRefreshLayout: SwipeRefreshLayout? = null
}
