// Stand-in for the sign-in SDK's listener (com.tencent), which is not rebuilt.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError)
    fun onCancel()
}
