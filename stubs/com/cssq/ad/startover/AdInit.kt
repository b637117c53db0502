// Stand-in for the maker's ad service (com.cssq.ad, not served and not rebuilt): no ad is loaded or shown.
// On a first start it asks the app to show its consent dialog; once consent is given (or was given
// before) it reports itself initialised and lets the cold-launch splash go on to the app.
package com.cssq.ad.startover

import android.app.Application
import com.cssq.ad.config.AdConfig

object AdInit {
    val businessId = ""
    val isBlackAd = true
    var adConfig: AdConfig? = null
        private set

    fun initAdForSplash(application: Application, hasShownAgreement: Boolean, config: AdConfig, listener: AdInitListener) {
        adConfig = config
        if (hasShownAgreement) acceptedAgreementForSplash(application, listener) else listener.showYinSi()
    }

    fun acceptedAgreementForSplash(application: Application, listener: AdInitListener) {
        listener.adInitCallBack()
        listener.uMengInitCallBack()
        listener.coldLaunchSplashAfterToMain()
    }

    fun onDestroyForSplash() {}
}
