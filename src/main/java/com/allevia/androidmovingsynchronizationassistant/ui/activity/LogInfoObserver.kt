/*
 * Wraps a callback as an androidx Observer so each emitted value reaches it unchanged.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import androidx.lifecycle.Observer

class LogInfoObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
