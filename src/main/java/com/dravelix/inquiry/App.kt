package com.dravelix.inquiry

import android.app.Application
import com.arialyy.aria.core.Aria
import com.cssq.base.config.AppInfo
import com.didichuxing.doraemonkit.util.Utils

/**
 * 应用入口：sets up what the libraries read the application from.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity or service, so these libraries are set up
        // before every screen.
        AppInfo.init(this)
        Utils.init(this)
        // The network diagnosis shows the formatted speeds Aria gives its tasks only when asked to.
        Aria.init(this).apply { downloadConfig.setConvertSpeed(true); uploadConfig.setConvertSpeed(true) }
    }
}
