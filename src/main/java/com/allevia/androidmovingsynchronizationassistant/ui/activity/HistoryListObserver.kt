/*
 * Adapts a plain callback into an androidx Observer, passing every changed value straight through.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import androidx.lifecycle.Observer

class HistoryListObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
