// Stand-in for the ad SDK's ad info bean (com.bytedance, obfuscated, no registry serves it).
package com.bytedance.msdk.api

class v_2(val adnName: String)
