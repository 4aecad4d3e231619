/*
 * LiveData observer that hands each changed value, null included, straight to the wrapped
 * callback.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import androidx.lifecycle.Observer

internal class CallbackObserver(
    private val callback: Function1<Any?, Unit>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
