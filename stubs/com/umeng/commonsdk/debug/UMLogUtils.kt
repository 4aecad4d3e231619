// Stand-in for the analytics SDK's log helper (com.umeng, no registry serves it): makes text safe for a URL.
package com.umeng.commonsdk.debug

import java.net.URLEncoder

object UMLogUtils {
    @JvmStatic
    fun makeUrl(text: String): String = URLEncoder.encode(text, "UTF-8")
}
