// Stand-in for the ad SDK's web-template bridge (com.anythink, obfuscated, no registry serves it): d records a
// call into the page, a hands a message to the page's listener. No ad is shown.
package com.anythink.basead.webtemplet.a

import com.anythink.basead.webtemplet.e

class c {
    val calls = ArrayList<String>()

    companion object {
        @JvmStatic
        fun d(bridge: c, target: Any?, method: String, args: String) {
            bridge.calls.add("$method($args)")
        }

        @JvmStatic
        fun a(bridge: c, listener: e, message: String) {
            listener.a(message)
        }
    }
}
