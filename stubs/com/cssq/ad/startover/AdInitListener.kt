// Stand-in for the maker's ad service (com.cssq.ad, not served): what it calls back in the splash screen.
package com.cssq.ad.startover

interface AdInitListener {
    fun updateChannel(channel: String)
    fun adInitCallBack()
    fun uMengInitCallBack()
    fun coldLaunchSplashAfterToMain()
    fun showYinSi()
}
