// Stand-in for the maker's com.cssq.base library (not served): what the app knows of itself.
package com.cssq.base.config

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

object AppInfo {
    lateinit var app: Application
        private set
    var versionName = ""
        private set
    var channel = "001"
        private set
    val realChannel1 = MutableStateFlow(channel)

    /** Called once by the application class; the utilities below read the application from here. */
    fun init(application: Application) {
        app = application
        versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
    }

    fun updateChannel(channel: String) {
        this.channel = channel
        realChannel1.value = channel
    }
}
