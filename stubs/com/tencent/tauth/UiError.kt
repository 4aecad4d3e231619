// Stand-in for the sign-in SDK's error (com.tencent), which is not rebuilt.
package com.tencent.tauth

class UiError(@JvmField val errorCode: Int, @JvmField val errorMessage: String?, @JvmField val errorDetail: String?)
