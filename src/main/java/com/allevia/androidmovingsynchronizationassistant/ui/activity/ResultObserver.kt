/*
 * LiveData observer that passes every new value, possibly null, unchanged to the wrapped callback.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import androidx.lifecycle.Observer

internal class ResultObserver(
    private val callback: Function1<Any?, Unit>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
