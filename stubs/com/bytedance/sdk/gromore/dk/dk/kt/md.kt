// Stand-in for the ad SDK's wrapper of an ad info bean (com.bytedance, obfuscated, no registry serves it).
package com.bytedance.sdk.gromore.dk.dk.kt

import com.bytedance.msdk.api.v_2

class md(val item: v_2)
