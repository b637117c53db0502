// Stand-in for the maker's ad service (com.cssq.ad, not served).
package com.cssq.ad

object SQAdManager {
    val isOnlySplashAd = false
}
