// Stand-in for the ad SDK's web-template listener (com.anythink, obfuscated, no registry serves it).
package com.anythink.basead.webtemplet

fun interface e {
    fun a(message: String)
}
