// Stand-in for the maker's com.cssq.base library (not served): the project's switches and links. The ad
// service is a stand-in that shows nothing, so the ad icons are off.
package com.cssq.base.config

import android.app.Activity
import com.cssq.ad.util.ProjectJsonConfig

object ProjectConfig {
    val activityList = mutableListOf<Activity>()
    var removeAdFeed = false
    val config = Config()

    class Config {
        val isShowAdIcon = false
        val isADFree = false
        var isInitialized = false
            private set

        fun setIsInitialized() {
            isInitialized = true
        }

        fun serviceLink() = ProjectJsonConfig.serviceLink
        fun privacyLink() = ProjectJsonConfig.policyLink
        fun personalInfoLink() = ProjectJsonConfig.personalInfoLink
        fun sdkLink() = ProjectJsonConfig.sdkLink
        fun memberLink() = ProjectJsonConfig.memberLink
        fun filingLink() = ProjectJsonConfig.filingLink
    }
}
