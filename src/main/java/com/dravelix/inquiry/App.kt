package com.dravelix.inquiry

import android.app.Application
import com.cssq.base.config.AppInfo
import com.didichuxing.doraemonkit.util.Utils

/**
 * 应用入口：sets up what the libraries read the application from.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppInfo.init(this)
        Utils.init(this)
    }
}
