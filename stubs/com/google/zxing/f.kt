// Stand-in for the scanning library's decoded code (com.google.zxing.f, an obfuscated name the served zxing core
// lacks): a is its text.
package com.google.zxing

class f(@JvmField val a: String)
