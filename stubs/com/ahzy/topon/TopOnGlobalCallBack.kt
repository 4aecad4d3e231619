// Stand-in for the maker's ad framework (com.ahzy.topon), which no registry serves: the ad kinds.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
